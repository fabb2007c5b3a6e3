// Mantle stand-in.
package slimeknights.mantle.recipe.ingredient;

/**
 * Keeps no amount here, unlike Mantle's, which also requires a count of items.
 */
public record SizedIngredient(net.minecraft.world.item.crafting.Ingredient ingredient) {}
