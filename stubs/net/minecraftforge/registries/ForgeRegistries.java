// Forge stand-in; a key is the registry.
package net.minecraftforge.registries;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.item.crafting.*;

public final class ForgeRegistries {
  public static final class Keys {
    public static final Registry<RecipeSerializer<?>> RECIPE_SERIALIZERS = BuiltInRegistries.RECIPE_SERIALIZER;
  }
}
