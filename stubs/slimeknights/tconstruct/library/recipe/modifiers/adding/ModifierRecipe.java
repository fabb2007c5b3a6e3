// Tinkers' Construct stand-in.
package slimeknights.tconstruct.library.recipe.modifiers.adding;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import slimeknights.mantle.recipe.ingredient.*;
import slimeknights.tconstruct.library.json.*;
import slimeknights.tconstruct.library.modifiers.*;
import slimeknights.tconstruct.library.recipe.*;
import slimeknights.tconstruct.library.recipe.tinkerstation.*;
import slimeknights.tconstruct.library.tools.*;
import slimeknights.tconstruct.library.tools.nbt.*;

public abstract class ModifierRecipe implements IDisplayModifierRecipe {
  public static final String INPUTS_FIELD = "inputs";
  public static final String TOOLS_FIELD = "tools";
  public static final String MAX_TOOL_SIZE_FIELD = "max_tool_size";
  public static final String RESULT_FIELD = "result";
  public static final String LEVEL_FIELD = "level";
  public static final String SLOTS_FIELD = "slots";
  public static final String ALLOW_CRYSTAL_FIELD = "allow_crystal";
  public static final String CHECK_TRAIT_LEVEL_FIELD = "check_trait_level";
  protected final ModifierEntry result;
  protected final int maxToolSize;
  private final List<SizedIngredient> inputs;
  private final Ingredient tools;
  private final IntRange level;
  private final SlotType.SlotCount slots;

  /**
   * Drops id, allowCrystal and checkTraitLevel here, while Tinkers' Construct uses them for the
   * recipe's id, its crystal variants and the level check.
   */
  protected ModifierRecipe(ResourceLocation id, List<SizedIngredient> inputs, Ingredient tools, int maxToolSize, ModifierId result, IntRange level,
      SlotType.SlotCount slots, boolean allowCrystal, boolean checkTraitLevel) {
    this.inputs = inputs;
    this.tools = tools;
    this.maxToolSize = maxToolSize;
    this.result = new ModifierEntry(result, level.min());
    this.level = level;
    this.slots = slots;
  }
  public abstract RecipeResult<LazyToolStack> getValidatedResult(ITinkerStationContainer inv, RegistryAccess access);
  public abstract RecipeSerializer<?> getSerializer();
  public SlotType.SlotCount getSlots() { return slots; }
  protected Component validatePrerequisites(ToolStack tool) {
    if (!level.contains(tool.getUpgrades().getLevel(result.getId()) + 1)) {
      // Gives plain text here, while Tinkers' Construct gives translated messages.
      return Component.literal("Level out of range");
    }
    boolean slotsFree = slots == null || tool.getPersistentData().getSlots(slots.type()) >= slots.count();
    return slotsFree ? null : Component.literal("Too few free slots");
  }
  protected RecipeResult<LazyToolStack> success(ToolStack tool, ITinkerStationContainer inv) { return RecipeResult.success(new LazyToolStack(tool)); }
  public ModifierEntry getDisplayResult() { return result; }
  public List<ItemStack> getDisplayItems(int index) { return inputs.get(index).ingredient().getItems(); }
  public List<ItemStack> getToolInputs() { return tools.getItems(); }
}
