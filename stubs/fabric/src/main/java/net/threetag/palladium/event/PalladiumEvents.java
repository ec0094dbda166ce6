// Stand-in for Palladium's PalladiumEvents: the property registration event, fired once per entity.
package net.threetag.palladium.event;

import net.threetag.palladium.util.property.EntityPropertyHandler;
import net.threetag.palladiumcore.event.Event;

public interface PalladiumEvents {
    Event<RegisterProperty> REGISTER_PROPERTY = new Event<>();

    @FunctionalInterface
    interface RegisterProperty {
        void register(EntityPropertyHandler handler);
    }
}
