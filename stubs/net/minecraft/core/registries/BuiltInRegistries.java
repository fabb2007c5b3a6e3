// Minecraft stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;

public final class BuiltInRegistries {
  /**
   * Starts empty here, unlike Minecraft's item registry, which already holds the vanilla items.
   */
  public static final Registry<Item> ITEM = new Registry<>();
  public static final Registry<RecipeSerializer<?>> RECIPE_SERIALIZER = new Registry<>();
}
