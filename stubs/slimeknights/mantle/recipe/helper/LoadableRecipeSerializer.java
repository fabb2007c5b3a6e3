// Mantle stand-in.
package slimeknights.mantle.recipe.helper;

import net.minecraft.world.item.crafting.*;
import slimeknights.mantle.data.loadable.record.*;

public record LoadableRecipeSerializer<T>(RecordLoadable<T> loader) implements RecipeSerializer<T> {
  public static <T> RecipeSerializer<T> of(RecordLoadable<T> loader) { return new LoadableRecipeSerializer<>(loader); }
}
