// Stand-in for Minecraft's CommandBuildContext (class_7157): what command arguments may look up (nothing in the stand-in).
package net.minecraft;

public interface class_7157 {
}
