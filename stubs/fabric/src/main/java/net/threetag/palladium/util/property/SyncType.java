// Stand-in for Palladium's SyncType: who a property's changes are sent to.
package net.threetag.palladium.util.property;

public enum SyncType {
    NONE, SELF, EVERYONE
}
