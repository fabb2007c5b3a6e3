// Minecraft stand-in; one that is no ServerPlayer is the client.
package net.minecraft.world.entity.player;

public class Player {}
