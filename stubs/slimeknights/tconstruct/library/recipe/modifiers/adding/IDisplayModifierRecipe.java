// Tinkers' Construct stand-in.
package slimeknights.tconstruct.library.recipe.modifiers.adding;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.item.*;
import slimeknights.tconstruct.library.modifiers.*;
import slimeknights.tconstruct.library.tools.nbt.*;

public interface IDisplayModifierRecipe {
  List<ItemStack> getToolWithModifier();
  static ItemStack withModifiers(ItemStack stack, int maxToolSize, List<ModifierEntry> modifiers, Consumer<ToolDataNBT> persistentData) {
    ToolStack tool = new ToolStack(stack.getItem(), false);
    modifiers.forEach(entry -> tool.addModifier(entry.getId(), entry.level()));
    persistentData.accept(tool.getPersistentData());
    // maxToolSize goes unused here, unlike Tinkers' Construct, which limits the result's stack
    // count with it.
    return new ItemStack(stack.getItem(), tool);
  }
  static List<ModifierEntry> modifiersForResult(ModifierEntry result, ModifierEntry self) { return result.equals(self) ? List.of(result) : List.of(result, self); }
}
