// Forge stand-in; entries are made on a RegisterEvent.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;

public record DeferredRegister<T>(Registry<T> registry, String modId, List<Runnable> entries) {
  public static <T> DeferredRegister<T> create(Registry<T> registry, String modId) { return new DeferredRegister<>(registry, modId, new ArrayList<>()); }
  public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
    RegistryObject<I> object = new RegistryObject<>();
    entries.add(() -> object.value = registry.register(new ResourceLocation(modId, name), supplier.get()));
    return object;
  }
  /**
   * Every RegisterEvent runs all entries here, while Forge registers them only on the event for
   * their own registry.
   */
  public void register(IEventBus bus) { bus.addListener((RegisterEvent event) -> entries.forEach(Runnable::run)); }
}
