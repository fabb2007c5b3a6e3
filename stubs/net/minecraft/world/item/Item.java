// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.tags.*;

public class Item {
  /**
   * Fixed when the item is made here, while in Minecraft item tags come from loaded tag data.
   */
  public final Set<TagKey<Item>> tags;

  @SafeVarargs
  public Item(TagKey<Item>... tags) { this.tags = Set.of(tags); }
}
