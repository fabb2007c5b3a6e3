package org.hp.hptlib;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public final class HptlibTags {
  private HptlibTags() {
  }

  public static final class Items {
    /**
     * Only tool station inputs in this tag are considered as eyes by the structure eye recipe.
     */
    public static final TagKey<Item> STRUCTURE_EYES = TagKey.create(Registries.ITEM, new ResourceLocation(Hptlib.MOD_ID, "structure_eyes"));

    private Items() {
    }
  }
}
