/*
 * Right-clicking an unbroken staff that carries this modifier teleports the server-side player
 * next to the nearest structure in the target bound to the tool. The binding is an eye item id
 * stored in the tool's persistent data under the modifier id, which StructureEyeRegistry maps to a
 * StructureEyeTarget. The display name and description also read this binding. onToolUse checks
 * the cooldown, the target, the structure search and a standable landing spot in turn, and reports
 * each failure on the action bar. Only a completed teleport starts the cooldown.
 */
package org.hp.hptlib.structure;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

import slimeknights.tconstruct.common.TinkerTags;
import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.modifiers.ModifierHooks;
import slimeknights.tconstruct.library.modifiers.hook.interaction.GeneralInteractionModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.interaction.InteractionSource;
import slimeknights.tconstruct.library.modifiers.impl.NoLevelsModifier;
import slimeknights.tconstruct.library.module.ModuleHookMap;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;

public class StructureEyeModifier extends NoLevelsModifier implements GeneralInteractionModifierHook {
  /**
   * This is passed to findNearestMapStructure as its search radius, which that method counts in
   * chunks, not blocks.
   */
  private static final int SEARCH_RADIUS = 100;
  /**
   * At the normal 20 ticks per second, 60 ticks is three seconds.
   */
  private static final int COOLDOWN_TICKS = 60;

  @Override
  protected void registerHooks(ModuleHookMap.Builder hookBuilder) {
    hookBuilder.addHook(this, ModifierHooks.GENERAL_INTERACT);
  }

  @Override
  public InteractionResult onToolUse(IToolStackView tool, ModifierEntry modifier, Player player, InteractionHand hand, InteractionSource source) {
    // Any other source, a broken tool or a non-staff returns PASS, so other handlers can still use
    // the click.
    if (source == InteractionSource.RIGHT_CLICK && !tool.isBroken() && tool.hasTag(TinkerTags.Items.STAFFS)) {
      // On the client the click only returns CONSUME, so both sides treat the use as handled while
      // only the server moves the player.
      if (player instanceof ServerPlayer serverPlayer) {
        // An active cooldown swallows the click without a message.
        if (serverPlayer.getCooldowns().isOnCooldown(tool.getItem())) {
          return InteractionResult.CONSUME;
        }

        StructureEyeTarget target = getTarget(tool, modifier);
        if (target == null) {
          serverPlayer.displayClientMessage(Component.translatable("message.hptlib.structure_eye.no_target"), true);
          return InteractionResult.CONSUME;
        }

        ServerLevel serverLevel = serverPlayer.serverLevel();
        // The search starts from the player's block, and false means structures that were found
        // before are not skipped.
        BlockPos located = serverLevel.findNearestMapStructure(target.structureTag(), serverPlayer.blockPosition(), SEARCH_RADIUS, false);
        if (located == null) {
          serverPlayer.displayClientMessage(Component.translatable("message.hptlib.structure_eye.not_found", target.displayName()), true);
          return InteractionResult.CONSUME;
        }

        // The located position may lie inside terrain, so a standable spot nearby is searched for
        // instead of teleporting straight there.
        BlockPos destination = findTeleportPosition(serverLevel, located);
        if (destination == null) {
          serverPlayer.displayClientMessage(Component.translatable("message.hptlib.structure_eye.no_safe_position", target.displayName()), true);
          return InteractionResult.CONSUME;
        }

        // Adding 0.5 centres the player on the block, and the player's current facing is kept.
        serverPlayer.teleportTo(serverLevel, destination.getX() + 0.5, destination.getY(), destination.getZ() + 0.5, serverPlayer.getYRot(), serverPlayer.getXRot());
        // With a null player the sound is sent to everyone nearby, including the player who
        // teleported.
        serverLevel.playSound(null, destination.getX() + 0.5, destination.getY(), destination.getZ() + 0.5, SoundEvents.ENDERMAN_TELEPORT, serverPlayer.getSoundSource(), 1.0F, 1.0F);
        // The cooldown is set only after a teleport, so failed attempts can be retried at once.
        serverPlayer.getCooldowns().addCooldown(tool.getItem(), COOLDOWN_TICKS);
        return InteractionResult.CONSUME;
      }
      return InteractionResult.CONSUME;
    }
    return InteractionResult.PASS;
  }

  // searches square rings around the structure, alternating upwards and downwards from its height
  private static BlockPos findTeleportPosition(ServerLevel level, BlockPos structurePos) {
    // minY leaves room for the floor block below and maxY for the head block above, because
    // isSafeDestination reads both.
    int minY = level.getMinBuildHeight() + 1;
    int maxY = level.getMaxBuildHeight() - 2;
    // The structure's height is clamped into that range; for example, with a minimum build height
    // of -64, minY is -63, and a reported y of -70 becomes -63.
    int centerY = Math.max(minY, Math.min(maxY, structurePos.getY()));

    for (int radius = 0; radius <= 6; radius++) {
      for (int offsetX = -radius; offsetX <= radius; offsetX++) {
        for (int offsetZ = -radius; offsetZ <= radius; offsetZ++) {
          // This keeps only cells on the ring's border, so each radius checks new columns only:
          // radius 0 is the centre column and radius 2 adds 16 columns.
          if (Math.max(Math.abs(offsetX), Math.abs(offsetZ)) != radius) {
            continue;
          }

          int x = structurePos.getX() + offsetX;
          int z = structurePos.getZ() + offsetZ;
          // At each step the upward candidate is tried before the downward one, so a higher spot
          // wins a tie. Each column is checked up to 80 blocks each way, which is at most 161
          // heights.
          for (int verticalOffset = 0; verticalOffset <= 80; verticalOffset++) {
            int upperY = centerY + verticalOffset;
            if (upperY <= maxY) {
              BlockPos candidate = new BlockPos(x, upperY, z);
              if (isSafeDestination(level, candidate)) {
                return candidate;
              }
            }

            if (verticalOffset > 0) {
              int lowerY = centerY - verticalOffset;
              if (lowerY >= minY) {
                BlockPos candidate = new BlockPos(x, lowerY, z);
                if (isSafeDestination(level, candidate)) {
                  return candidate;
                }
              }
            }
          }
        }
      }
    }

    // No spot was found within radius 6 and 80 blocks up or down.
    return null;
  }

  /**
   * A spot is standable when the feet and head blocks are air with no fluid and the block below
   * has a sturdy top face.
   */
  private static boolean isSafeDestination(ServerLevel level, BlockPos position) {
    BlockState feet = level.getBlockState(position);
    BlockState head = level.getBlockState(position.above());
    BlockPos floorPos = position.below();
    BlockState floor = level.getBlockState(floorPos);

    return feet.isAir()
        && head.isAir()
        && level.getFluidState(position).isEmpty()
        && level.getFluidState(position.above()).isEmpty()
        && floor.isFaceSturdy(level, floorPos, Direction.UP);
  }

  /**
   * A stored string that does not parse and an id missing from the registry both give null, which
   * every caller treats as having no binding.
   */
  private static StructureEyeTarget getTarget(IToolStackView tool, ModifierEntry modifier) {
    ResourceLocation eyeItem = ResourceLocation.tryParse(tool.getPersistentData().getString(modifier.getId()));
    return eyeItem == null ? null : StructureEyeRegistry.get(eyeItem);
  }

  @Override
  public Component getDisplayName(IToolStackView tool, ModifierEntry modifier, RegistryAccess registryAccess) {
    Component displayName = super.getDisplayName(tool, modifier, registryAccess);
    StructureEyeTarget target = getTarget(tool, modifier);
    if (target == null) {
      return displayName;
    }
    // copy() gives a mutable component to append to, leaving the one returned by super unchanged;
    // the bound target follows after a space in gray.
    return displayName.copy().append(Component.literal(" ")).append(Component.translatable("modifier.hptlib.structure_eye.bound", target.displayName()).withStyle(ChatFormatting.GRAY));
  }

  @Override
  public List<Component> getDescriptionList(IToolStackView tool, ModifierEntry modifier) {
    // The result of super is copied into a new list so that adding the extra line does not change
    // it.
    List<Component> descriptions = new ArrayList<>(super.getDescriptionList(tool, modifier));
    StructureEyeTarget target = getTarget(tool, modifier);
    if (target != null) {
      descriptions.add(Component.translatable("modifier.hptlib.structure_eye.selected", target.displayName()));
    }
    return descriptions;
  }
}
