// Tinkers' Construct stand-in.
package slimeknights.tconstruct.library.modifiers.hook.interaction;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import slimeknights.tconstruct.library.modifiers.*;
import slimeknights.tconstruct.library.tools.nbt.*;

public interface GeneralInteractionModifierHook {
  InteractionResult onToolUse(IToolStackView tool, ModifierEntry modifier, Player player, InteractionHand hand, InteractionSource source);
}
