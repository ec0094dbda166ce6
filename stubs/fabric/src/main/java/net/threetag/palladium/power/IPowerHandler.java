// Stand-in for Palladium's IPowerHandler: the powers an entity holds.
package net.threetag.palladium.power;

import java.util.Collection;

public interface IPowerHandler {
    IPowerHolder getPowerHolder(Power power);

    boolean hasPower(Power power);

    Collection<IPowerHolder> getPowerHolders();

    void tick();
}
