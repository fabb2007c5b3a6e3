/*
 * Sets up the mod by registering the structure eye recipe serializer and the structure eye
 * modifier. The serializer is built from the recipe's LOADER through a deferred register. The
 * constructor attaches that register to the mod event bus and adds a listener that registers the
 * modifier under STRUCTURE_EYE_MODIFIER.
 */
package org.hp.hptlib;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.hp.hptlib.structure.StructureEyeModifier;
import org.hp.hptlib.structure.StructureEyeModifierRecipe;

import slimeknights.mantle.recipe.helper.LoadableRecipeSerializer;
import slimeknights.tconstruct.library.modifiers.ModifierId;
import slimeknights.tconstruct.library.modifiers.ModifierManager;

@Mod(Hptlib.MOD_ID)
public final class Hptlib {
  public static final String MOD_ID = "hptlib";

  public static final ModifierId STRUCTURE_EYE_MODIFIER = new ModifierId(MOD_ID, "structure_eye");

  /**
   * Entries in this register are created only after it is attached to the mod event bus in the
   * constructor.
   */
  private static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create(ForgeRegistries.Keys.RECIPE_SERIALIZERS, MOD_ID);

  public static final RegistryObject<RecipeSerializer<StructureEyeModifierRecipe>> STRUCTURE_EYE_RECIPE_SERIALIZER
      = RECIPE_SERIALIZERS.register("structure_eye", () -> LoadableRecipeSerializer.of(StructureEyeModifierRecipe.LOADER));

  public Hptlib(FMLJavaModLoadingContext context) {
    IEventBus bus = context.getModEventBus();
    RECIPE_SERIALIZERS.register(bus);
    // The method reference keeps this instance as the listener, so registerModifiers runs when the
    // modifier registration event fires.
    bus.addListener(this::registerModifiers);
  }

  private void registerModifiers(ModifierManager.ModifierRegistrationEvent event) {
    // registerStatic ties the fixed id to the single instance created here.
    event.registerStatic(STRUCTURE_EYE_MODIFIER, new StructureEyeModifier());
  }
}
