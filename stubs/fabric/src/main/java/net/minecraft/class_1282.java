// Stand-in for Minecraft's DamageSource (class_1282): the kind of damage and who caused it.
package net.minecraft;

public class class_1282 {
    private final String msgId;
    private final class_1297 direct;
    private final class_1297 causing;

    public class_1282(String msgId, class_1297 direct, class_1297 causing) {
        this.msgId = msgId;
        this.direct = direct;
        this.causing = causing;
    }

    public String method_5525() {
        return msgId;
    }

    public class_1297 method_5526() {
        return direct;
    }

    public class_1297 method_5529() {
        return causing;
    }
}
