// Stand-in for Palladium's IDefaultDocumentedConfigurable: documentation from a description text.
package net.threetag.palladium.documentation;

public interface IDefaultDocumentedConfigurable extends IDocumentedConfigurable {
    default String getDocumentationDescription() {
        return "";
    }

    @Override
    default void generateDocumentation(JsonDocumentationBuilder builder) {
    }
}
