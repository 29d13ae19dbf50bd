// Stand-in for the host's INetworkManager (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.network;

public interface INetworkManager
{
}
