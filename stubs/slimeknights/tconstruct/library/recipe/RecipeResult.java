// Tinkers' Construct stand-in.
package slimeknights.tconstruct.library.recipe;

import net.minecraft.network.chat.*;

public record RecipeResult<T>(boolean isSuccess, T getResult, Component getMessage) {
  public static <T> RecipeResult<T> success(T value) { return new RecipeResult<>(true, value, null); }
  public static <T> RecipeResult<T> failure(Component message) { return new RecipeResult<>(false, null, message); }
}
