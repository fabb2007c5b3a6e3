// Tinkers' Construct stand-in.
package slimeknights.tconstruct.library.recipe.tinkerstation;

import net.minecraft.world.item.*;
import slimeknights.tconstruct.library.tools.nbt.*;

public record ITinkerStationContainer(ToolStack getTinkerable, ItemStack... inputs) {
  public int getInputCount() { return inputs.length; }
  public ItemStack getInput(int index) { return inputs[index]; }
}
