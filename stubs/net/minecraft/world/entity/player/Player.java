// Minecraft stand-in; the client's side of a click.
package net.minecraft.world.entity.player;

public class Player {}
