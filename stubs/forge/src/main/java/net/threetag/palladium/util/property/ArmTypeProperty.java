// Stand-in for Palladium's ArmTypeProperty: which arm(s) an ability uses.
package net.threetag.palladium.util.property;

public class ArmTypeProperty extends EnumPalladiumProperty<ArmTypeProperty.ArmType> {
    public ArmTypeProperty(String key) {
        super(key);
    }

    @Override
    public ArmType[] getValues() {
        return ArmType.values();
    }

    public enum ArmType {
        RIGHT_ARM, LEFT_ARM, BOTH
    }
}
