// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;

public record BlockState(boolean isAir, boolean sturdyTop, boolean holdsFluid) {
  public static final BlockState AIR = new BlockState(true, false, false);
  public static final BlockState STONE = new BlockState(false, true, false);
  public static final BlockState WATER = new BlockState(false, false, true);

  /**
   * Only the top face can be sturdy here, while Minecraft decides each face from the block's
   * shape.
   */
  public boolean isFaceSturdy(Object level, BlockPos pos, Direction face) { return sturdyTop && face == Direction.UP; }
}
