/*
 * Starts Hptlib on a new mod event bus, registers addon eye items, builds the structure-eye recipe
 * and runs it the way a tinker station would, then right-clicks a bound staff in a small world.
 * Every helper reads or writes the same static registries, so load must run first: ENTRY.get()
 * looks the modifier up in the map the registration event fills. The recipe's eye ingredient lists
 * whichever items carry the eye tag at that moment. main prints numbered steps, and HptlibTest
 * imports these helpers statically to assert the same steps.
 */
package org.hp.hptlib;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

import org.hp.hptlib.structure.*;

import slimeknights.mantle.recipe.ingredient.*;
import slimeknights.tconstruct.common.*;
import slimeknights.tconstruct.library.json.*;
import slimeknights.tconstruct.library.modifiers.*;
import slimeknights.tconstruct.library.modifiers.hook.interaction.*;
import slimeknights.tconstruct.library.recipe.*;
import slimeknights.tconstruct.library.recipe.tinkerstation.*;
import slimeknights.tconstruct.library.tools.*;
import slimeknights.tconstruct.library.tools.nbt.*;

/** Does the host's part and runs each job; the tests reuse its steps. */
public final class HptlibExample {
  /**
   * The recipe costs one free slot of this type, so a staff with none is refused.
   */
  static final SlotType ABILITIES = new SlotType("abilities");
  /**
   * Finds the registered modifier, and its id is also the key under which a tool's persistent data
   * holds the bound eye.
   */
  static final ModifierEntry ENTRY = new ModifierEntry(Hptlib.STRUCTURE_EYE_MODIFIER, 1);

  /**
   * Each call makes a new bus and a new Hptlib, but the registries are static, so entries from
   * earlier calls stay.
   */
  static void load() {
    FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
    new Hptlib(context);
    // RegisterEvent goes first. Step 1 of main reads the serializer registry, and ENTRY.get()
    // gives null until the modifier event has run.
    context.getModEventBus().post(new RegisterEvent());
    context.getModEventBus().post(new ModifierManager.ModifierRegistrationEvent());
  }

  /**
   * All addon ids share the namespace addon, so id("fortress") prints as addon:fortress, which is
   * the text eyeOf returns after a binding.
   */
  static ResourceLocation id(String name) {
    return new ResourceLocation("addon", name);
  }

  @SafeVarargs
  static Item item(String name, TagKey<Item>... tags) {
    // Reusing a name replaces the earlier item in the registry.
    return BuiltInRegistries.ITEM.register(id(name), new Item(tags));
  }

  /** An addon's eye, for the structure tag of its own name. */
  static Item eye(String name) {
    // The eye's structure tag has the same id as the eye. Its translation key, such as
    // structure.addon.fortress, is the one that messages name.
    StructureEyeRegistry.register(id(name), new TagKey<>(id(name)), "structure.addon." + name);
    // The eye tag makes the recipe's input accept the item, but the tag alone is not enough: the
    // test's unregistered item is refused.
    return item(name, HptlibTags.Items.STRUCTURE_EYES);
  }

  /** The recipe as a datapack of type hptlib:structure_eye gives it. */
  static StructureEyeModifierRecipe recipe() {
    // Builds a fresh recipe on each call, with the eye tag as its only input, staffs as tools,
    // level range 1 to 1 and one abilities slot.
    return new StructureEyeModifierRecipe(id("eye"),
        List.of(new SizedIngredient(new Ingredient(HptlibTags.Items.STRUCTURE_EYES))), new Ingredient(TinkerTags.Items.STAFFS), 1,
        Hptlib.STRUCTURE_EYE_MODIFIER, new IntRange(1, 1), new SlotType.SlotCount(ABILITIES, 1), false, false);
  }

  static ToolStack staff(Item item, int freeAbilities) {
    ToolStack staff = new ToolStack(item, false);
    staff.getPersistentData().addSlots(ABILITIES, freeAbilities);
    return staff;
  }

  static RecipeResult<LazyToolStack> station(ToolStack staff, Item... inputs) {
    // Each input becomes a one-item stack without tool data, in the given order, and the
    // RegistryAccess is null.
    return recipe().getValidatedResult(new ITinkerStationContainer(staff, Arrays.stream(inputs).map(ItemStack::new).toArray(ItemStack[]::new)), null);
  }

  /** A world with a floor at y 63 around a structure of the eye's tag at (x, 64, z). */
  static ServerLevel world(String eye, int x, int z, BlockState floor) {
    ServerLevel level = new ServerLevel(-64, 320);
    // 169 = 13 × 13, so i / 13 and i % 13 step through offsets -6 to 6. For example, i = 0 lays
    // (x-6, 63, z-6) and i = 168 lays (x+6, 63, z+6).
    for (int i = 0; i < 169; i++) {
      level.blocks().put(new BlockPos(x + i / 13 - 6, 63, z + i % 13 - 6), floor);
    }
    // TagKey compares by location, so this tag equals the one eye() registered for the same name.
    level.structures().put(new BlockPos(x, 64, z), new TagKey<>(id(eye)));
    return level;
  }

  static InteractionResult click(IToolStackView staff, ServerPlayer player, InteractionSource source) {
    // Calls the modifier's general-interaction hook with the main hand. If load has not run, the
    // modifier is null and this throws.
    return ENTRY.get().getHook(ModifierHooks.GENERAL_INTERACT).onToolUse(staff, ENTRY, player, InteractionHand.MAIN_HAND, source);
  }

  static String eyeOf(IToolStackView tool) {
    // Missing data reads as "", which is what an unbound staff gives.
    return tool.getPersistentData().getString(ENTRY.getId());
  }

  /** The modifier level, free slots and eye, or why not. */
  static Object outcome(RecipeResult<LazyToolStack> result) {
    ToolStack tool = result.isSuccess() ? result.getResult().tool() : null;
    // For example, binding addon:first to a staff with one free slot gives [1, 0, addon:first]. A
    // refusal gives the message's key and arguments as text.
    return tool == null ? result.getMessage().getString() : List.of(tool.getUpgrades().getLevel(ENTRY.getId()), tool.getPersistentData().getSlots(ABILITIES), eyeOf(tool));
  }

  public static void main(String[] args) {
    load();
    System.out.println("1. " + BuiltInRegistries.RECIPE_SERIALIZER.get(ENTRY.getId()).getClass().getSimpleName() + ", " + ENTRY.get().getClass().getSimpleName());
    // Both eyes must be registered before step 4, whose staffs come from the items registered
    // under the eye tag.
    Item village = eye("village");
    Item fortress = eye("fortress");
    System.out.println("2. fortress eye finds " + StructureEyeRegistry.get(id("fortress")).structureTag());
    RecipeResult<LazyToolStack> result = station(staff(item("staff", TinkerTags.Items.STAFFS), 1), village);
    System.out.println("3. bind village (level, free slots, eye): " + outcome(result));
    // Rebinding starts from the tool the first binding returned, since the station leaves the
    // original staff unbound.
    result = station(result.getResult().tool(), fortress);
    System.out.println("   rebind fortress: " + outcome(result));
    ToolStack staff = result.getResult().tool();
    // The staff already holds this eye, so the station refuses and the already_bound message is
    // printed.
    System.out.println("   fortress again: " + outcome(station(staff, fortress)));
    recipe().getToolWithModifier().forEach(shown -> System.out.println("4. viewer: staff bound to " + eyeOf(shown.tag())));
    System.out.println("5. " + ENTRY.get().getDisplayName(staff, ENTRY, null).getString() + " / " + ENTRY.get().getDescriptionList(staff, ENTRY).stream().map(Component::getString).toList());
    ServerLevel level = world("fortress", 300, -200, BlockState.STONE);
    ServerPlayer player = new ServerPlayer(level, 0.5, 64, 0.5);
    for (int i = 0; i < 2; i++) {
      // Cooldowns never lapse in the stub, so the second pass clicks while the first click's
      // cooldown still holds.
      System.out.println("6. " + click(staff, player, InteractionSource.RIGHT_CLICK) + " to " + player.blockPosition() + ", message " + player.lastMessage
          + ", sounds " + level.playedSounds() + ", cooldowns " + player.cooldowns.size());
    }
  }
}
