/*
 * Maps an eye item id to the structure tag and display name it leads to, keeping insertion order.
 * register throws IllegalArgumentException when an id is registered a second time. For an unknown
 * id, get returns null and contains returns false, and the recipe and the modifier treat both as
 * no valid eye.
 */
package org.hp.hptlib.structure;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.levelgen.structure.Structure;

public final class StructureEyeRegistry {
  private static final Map<ResourceLocation, StructureEyeTarget> TARGETS = new LinkedHashMap<>();

  public static void register(ResourceLocation eyeItem, TagKey<Structure> structureTag, String displayKey) {
    if (TARGETS.containsKey(eyeItem)) {
      throw new IllegalArgumentException("Duplicate structure eye registration: " + eyeItem);
    }
    TARGETS.put(eyeItem, new StructureEyeTarget(structureTag, Component.translatable(displayKey)));
  }

  @Nullable
  public static StructureEyeTarget get(ResourceLocation eyeItem) {
    return TARGETS.get(eyeItem);
  }

  public static boolean contains(ResourceLocation eyeItem) {
    return TARGETS.containsKey(eyeItem);
  }

  private StructureEyeRegistry() {
  }
}
