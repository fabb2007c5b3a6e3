// Minecraft stand-in; a tool's data rides as tag.
package net.minecraft.world.item;

import net.minecraft.tags.*;
import slimeknights.tconstruct.library.tools.nbt.*;

public record ItemStack(Item getItem, ToolStack tag) {
  public ItemStack(Item item) { this(item, null); }
  public boolean isEmpty() { return getItem == null; }
  public boolean is(TagKey<Item> tag) { return !isEmpty() && getItem.tags.contains(tag); }
}
