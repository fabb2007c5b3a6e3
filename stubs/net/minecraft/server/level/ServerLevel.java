// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.levelgen.structure.*;
import net.minecraft.world.level.material.*;

public record ServerLevel(int getMinBuildHeight, int getMaxBuildHeight, Map<BlockPos, BlockState> blocks,
    Map<BlockPos, TagKey<Structure>> structures, List<String> playedSounds) {
  public ServerLevel(int minBuildHeight, int maxBuildHeight) {
    this(minBuildHeight, maxBuildHeight, new HashMap<>(), new HashMap<>(), new ArrayList<>());
  }
  public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, BlockState.AIR); }
  public FluidState getFluidState(BlockPos pos) { return new FluidState(!getBlockState(pos).holdsFluid()); }
  /**
   * Ignores skipExplored here, while Minecraft uses it to skip structures already found.
   */
  public BlockPos findNearestMapStructure(TagKey<Structure> tag, BlockPos from, int radius, boolean skipExplored) {
    return structures.keySet().stream().filter(p -> structures.get(p).equals(tag) && Math.max(Math.abs(p.getX() - from.getX()), Math.abs(p.getZ() - from.getZ())) <= radius * 16)
        .min(Comparator.comparingDouble(p -> Math.hypot(p.getX() - from.getX(), p.getZ() - from.getZ()))).orElse(null);
  }
  /**
   * Only records the id here, while Minecraft sends the sound to nearby players.
   */
  public void playSound(Object player, double x, double y, double z, String sound, String source, float volume, float pitch) {
    playedSounds.add(sound);
  }
}
