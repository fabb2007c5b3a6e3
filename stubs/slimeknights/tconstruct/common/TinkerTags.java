// Tinkers' Construct stand-in.
package slimeknights.tconstruct.common;

import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;

public final class TinkerTags {
  public static final class Items {
    public static final TagKey<Item> STAFFS = new TagKey<>(new ResourceLocation("tconstruct", "modifiable/staffs"));
  }
}
