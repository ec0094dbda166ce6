// Stand-in for Palladium's IDocumentedConfigurable: a type that documents its JSON settings.
package net.threetag.palladium.documentation;

public interface IDocumentedConfigurable {
    void generateDocumentation(JsonDocumentationBuilder builder);
}
