/*
 * A tinker station modifier recipe binds a tool to a structure eye. It takes the first input in
 * the structure eye tag whose item id is registered and stores that id in the tool's persistent
 * data under the modifier id, where StructureEyeModifier reads it back. A tool without the
 * modifier must pass the normal prerequisites, pays the slot cost and gains the modifier at level
 * 1. A tool that already has the modifier is rebound to a different eye at no further cost. LOADER
 * reads the same JSON fields as the parent recipe and backs the registered serializer.
 */
package org.hp.hptlib.structure;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;

import org.hp.hptlib.Hptlib;
import org.hp.hptlib.HptlibTags;

import slimeknights.mantle.data.loadable.field.ContextKey;
import slimeknights.mantle.data.loadable.record.RecordLoadable;
import slimeknights.mantle.recipe.ingredient.SizedIngredient;
import slimeknights.tconstruct.library.json.IntRange;
import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.modifiers.ModifierId;
import slimeknights.tconstruct.library.recipe.RecipeResult;
import slimeknights.tconstruct.library.recipe.modifiers.adding.IDisplayModifierRecipe;
import slimeknights.tconstruct.library.recipe.modifiers.adding.ModifierRecipe;
import slimeknights.tconstruct.library.recipe.tinkerstation.ITinkerStationContainer;
import slimeknights.tconstruct.library.tools.SlotType;
import slimeknights.tconstruct.library.tools.nbt.LazyToolStack;
import slimeknights.tconstruct.library.tools.nbt.ToolDataNBT;
import slimeknights.tconstruct.library.tools.nbt.ToolStack;

public class StructureEyeModifierRecipe extends ModifierRecipe {
  public static final RecordLoadable<StructureEyeModifierRecipe> LOADER = RecordLoadable.create(
      ContextKey.ID.requiredField(),
      INPUTS_FIELD,
      TOOLS_FIELD,
      MAX_TOOL_SIZE_FIELD,
      RESULT_FIELD,
      LEVEL_FIELD,
      SLOTS_FIELD,
      ALLOW_CRYSTAL_FIELD,
      CHECK_TRAIT_LEVEL_FIELD,
      StructureEyeModifierRecipe::new);

  public StructureEyeModifierRecipe(ResourceLocation id, List<SizedIngredient> inputs, Ingredient toolRequirement, int maxToolSize, ModifierId result, IntRange level, SlotType.SlotCount slots, boolean allowCrystal, boolean checkTraitLevel) {
    super(id, inputs, toolRequirement, maxToolSize, result, level, slots, allowCrystal, checkTraitLevel);
  }

  @Override
  public RecipeResult<LazyToolStack> getValidatedResult(ITinkerStationContainer inv, RegistryAccess access) {
    ResourceLocation eyeItem = findEyeItem(inv);
    // A missing eye and an eye with no registry entry give the same failure message.
    if (eyeItem == null) {
      return RecipeResult.failure(Component.translatable("recipe.hptlib.structure_eye.invalid_eye"));
    }

    StructureEyeTarget target = StructureEyeRegistry.get(eyeItem);
    if (target == null) {
      return RecipeResult.failure(Component.translatable("recipe.hptlib.structure_eye.invalid_eye"));
    }

    ToolStack tool = inv.getTinkerable();
    ModifierId modifier = result.getId();
    int level = tool.getUpgrades().getLevel(modifier);
    // Level 0 means the tool lacks the modifier; only then are prerequisites checked and slots
    // charged.
    boolean needsModifier = level == 0;
    if (needsModifier) {
      Component commonError = validatePrerequisites(tool);
      if (commonError != null) {
        return RecipeResult.failure(commonError);
      }
    }

    // Binding again to the eye that is already stored is refused, so nothing is crafted when the
    // binding would not change.
    if (level > 0 && tool.getPersistentData().getString(modifier).equals(eyeItem.toString())) {
      return RecipeResult.failure(Component.translatable("recipe.hptlib.structure_eye.already_bound", result.get().getDisplayName(), target.displayName()));
    }

    // The work is done on a copy, so the tool in the station stays untouched if validation below
    // fails.
    tool = tool.copy();
    ToolDataNBT persistentData = tool.getPersistentData();
    if (needsModifier && getSlots() != null) {
      // The slot count is subtracted only when the modifier is first added; a rebind leaves slots
      // as they are.
      persistentData.addSlots(getSlots().type(), -getSlots().count());
    }
    // The id is stored before the rebuild below, so the rebuilt tool already carries the new eye.
    persistentData.putString(modifier, eyeItem.toString());

    if (needsModifier) {
      tool.addModifier(modifier, 1);
    } else {
      // The modifier is already present, so only a stats rebuild is needed to pick up the changed
      // data.
      tool.rebuildStats();
    }

    // tryValidate returns an error message, or null when the tool is valid.
    Component toolValidation = tool.tryValidate();
    if (toolValidation != null) {
      return RecipeResult.failure(toolValidation);
    }
    return success(tool, inv);
  }

  @Override
  public List<ItemStack> getToolWithModifier() {
    List<ItemStack> resultStacks = new ArrayList<>();
    ModifierEntry displayResult = getDisplayResult();
    for (ItemStack eye : getDisplayItems(0)) {
      ResourceLocation eyeItem = BuiltInRegistries.ITEM.getKey(eye.getItem());
      if (!StructureEyeRegistry.contains(eyeItem)) {
        continue;
      }
      for (ItemStack tool : getToolInputs()) {
        resultStacks.add(IDisplayModifierRecipe.withModifiers(tool, maxToolSize, IDisplayModifierRecipe.modifiersForResult(displayResult, displayResult), data -> data.putString(displayResult.getId(), eyeItem.toString())));
      }
    }
    return resultStacks;
  }

  /**
   * Inputs are scanned in order and the first tagged stack with a registered item id is returned.
   * A tagged item with no registry entry is skipped rather than treated as a failure.
   */
  private static ResourceLocation findEyeItem(ITinkerStationContainer inv) {
    for (int i = 0; i < inv.getInputCount(); i++) {
      ItemStack stack = inv.getInput(i);
      if (stack.isEmpty() || !stack.is(HptlibTags.Items.STRUCTURE_EYES)) {
        continue;
      }
      ResourceLocation eyeItem = BuiltInRegistries.ITEM.getKey(stack.getItem());
      if (StructureEyeRegistry.contains(eyeItem)) {
        return eyeItem;
      }
    }
    return null;
  }

  @Override
  public RecipeSerializer<?> getSerializer() {
    return Hptlib.STRUCTURE_EYE_RECIPE_SERIALIZER.get();
  }
}
