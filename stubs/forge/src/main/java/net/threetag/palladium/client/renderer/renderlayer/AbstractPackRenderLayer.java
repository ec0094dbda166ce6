// Stand-in for Palladium's AbstractPackRenderLayer: a pack render layer with the conditions read from its JSON.
package net.threetag.palladium.client.renderer.renderlayer;

import net.threetag.palladium.condition.Condition;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractPackRenderLayer implements IPackRenderLayer {
    public final List<Condition> conditions = new ArrayList<>();
    public final List<Condition> thirdPersonConditions = new ArrayList<>();
}
