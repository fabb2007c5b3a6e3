// Tinkers' Construct stand-in.
package slimeknights.tconstruct.library.tools.nbt;

import net.minecraft.tags.*;
import net.minecraft.world.item.*;

public interface IToolStackView {
  boolean isBroken();
  boolean hasTag(TagKey<Item> tag);
  Item getItem();
  ToolDataNBT getPersistentData();
}
