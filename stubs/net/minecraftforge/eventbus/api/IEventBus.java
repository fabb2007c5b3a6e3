// Forge stand-in; an event goes to the listeners whose parameter type accepts it.
package net.minecraftforge.eventbus.api;

import java.util.*;
import java.util.function.*;

public class IEventBus extends ArrayList<Consumer<Object>> {
  @SuppressWarnings("unchecked")
  public <T> void addListener(Consumer<T> listener) { add((Consumer<Object>) listener); }
  public void post(Object event) {
    for (Consumer<Object> listener : this) {
      try {
        listener.accept(event);
      } catch (ClassCastException e) {
        // a listener of another type fails its cast here, as the lambda's frame is hidden
        if (!e.getStackTrace()[0].getClassName().equals(IEventBus.class.getName())) {
          throw e;
        }
      }
    }
  }
}
