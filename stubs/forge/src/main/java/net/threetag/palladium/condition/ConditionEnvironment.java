// Stand-in for Palladium's ConditionEnvironment: where a condition may be used (data packs, resource packs or both).
package net.threetag.palladium.condition;

public enum ConditionEnvironment {
    ALL, DATA, ASSETS
}
