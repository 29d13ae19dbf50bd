// Stand-in for the host's Player (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package cpw.mods.fml.common.network;

// marks a player entity as a network end
public interface Player
{
}
