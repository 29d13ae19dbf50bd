// Stand-in for the host's IEntityAdditionalSpawnData (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package cpw.mods.fml.common.registry;

import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteArrayDataOutput;

public interface IEntityAdditionalSpawnData
{
	void writeSpawnData(ByteArrayDataOutput data);

	void readSpawnData(ByteArrayDataInput data);
}
