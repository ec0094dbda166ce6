// Stand-in for Palladium's JsonDocumentationBuilder: the target of documentation generation.
package net.threetag.palladium.documentation;

public class JsonDocumentationBuilder {
}
