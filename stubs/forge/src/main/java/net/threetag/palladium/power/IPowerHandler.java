// Stand-in for Palladium's IPowerHandler: the powers one entity holds.
package net.threetag.palladium.power;

import java.util.Collection;

public interface IPowerHandler {
    IPowerHolder getPowerHolder(Power power);

    Collection<? extends IPowerHolder> getPowerHolders();
}
