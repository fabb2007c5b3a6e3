// Minecraft stand-in; no time passes here, so a cooldown holds.
package net.minecraft.world.item;

public class ItemCooldowns extends java.util.HashSet<Item> {
  public boolean isOnCooldown(Item item) { return contains(item); }
  public void addCooldown(Item item, int ticks) { add(item); }
}
