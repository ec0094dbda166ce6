// Stand-in for Blaze3D's DefaultVertexFormat: the vertex layouts the mod names.
package com.mojang.blaze3d.vertex;

public final class DefaultVertexFormat {
    public static final VertexFormat f_85816_ = new VertexFormat();
    public static final VertexFormat f_85812_ = new VertexFormat();

    private DefaultVertexFormat() {
    }
}
