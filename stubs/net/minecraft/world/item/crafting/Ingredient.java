// Minecraft stand-in.
package net.minecraft.world.item.crafting;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;

public record Ingredient(TagKey<Item> tag) {
  public List<ItemStack> getItems() { return BuiltInRegistries.ITEM.values().stream().map(ItemStack::new).filter(s -> s.is(tag)).toList(); }
}
