import com.apollographql.apollo.compiler.ApolloCompiler;
import com.apollographql.apollo.compiler.CodegenOptions;
import com.apollographql.apollo.compiler.CodegenSchemaOptions;
import com.apollographql.apollo.compiler.InputFile;
import com.apollographql.apollo.compiler.IrOptions;
import com.apollographql.apollo.compiler.TargetLanguage;
import com.apollographql.apollo.compiler.codegen.SourceOutput;
import com.apollographql.apollo.compiler.codegen.SourceOutputKt;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Writes the app's GraphQL models and adapters with the Apollo Kotlin 4 compiler: every *.graphqls
 * under the GraphQL folder is the schema, every *.graphql an operation or fragment.
 *
 * Started by exec-maven-plugin in generate-sources as a JDK single-file program:
 *   java -cp <apollo-compiler and its dependencies> codegen/ApolloCodegen.java GRAPHQL_DIR OUT_DIR PACKAGE SOURCES_DIR
 *
 * An operation class that SOURCES_DIR already holds (same package and name) is kept as written
 * there: its generated twin is left out, while the adapters and fragments it uses are written.
 */
public class ApolloCodegen {
    public static void main(String[] args) throws IOException {
        Path graphqlDir = Path.of(args[0]);
        Path outDir = Path.of(args[1]);
        String packageName = args[2];
        Path sourcesDir = Path.of(args[3]);

        deleteTree(outDir);
        List<InputFile> schemaFiles = inputs(graphqlDir, ".graphqls");
        List<InputFile> executableFiles = inputs(graphqlDir, ".graphql");

        CodegenSchemaOptions schemaOptions = new CodegenSchemaOptions(Map.of(), Map.of(), false);
        IrOptions irOptions = new IrOptions(null, null, null, null, null, null, null, null, null);
        CodegenOptions codegenOptions = new CodegenOptions(
                TargetLanguage.KOTLIN_1_9, packageName,
                null, null, null, null, "none",
                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null);

        SourceOutput output = ApolloCompiler.INSTANCE.buildSchemaAndOperationsSources(
                schemaFiles, executableFiles, schemaOptions, irOptions, codegenOptions,
                null, null, null, null, null, null,
                message -> System.err.println("apollo: " + message),
                null);
        SourceOutputKt.writeTo(output, outDir.toFile(), true, null);

        Path packageDir = Path.of(packageName.replace('.', File.separatorChar));
        try (Stream<Path> generated = Files.list(outDir.resolve(packageDir))) {
            for (Path file : generated.filter(f -> f.toString().endsWith(".kt")).collect(Collectors.toList())) {
                if (Files.exists(sourcesDir.resolve(packageDir).resolve(file.getFileName()))) {
                    Files.delete(file);
                    System.out.println("apollo: kept " + file.getFileName() + " from " + sourcesDir);
                }
            }
        }
        System.out.println("apollo: " + output.getFiles().size() + " files from " + schemaFiles.size()
                + " schema and " + executableFiles.size() + " operation files into " + outDir);
    }

    private static List<InputFile> inputs(Path dir, String suffix) throws IOException {
        try (Stream<Path> walk = Files.walk(dir)) {
            return walk.filter(p -> p.toString().endsWith(suffix)).sorted()
                    .map(p -> new InputFile(p.toFile(), dir.relativize(p).toString()))
                    .collect(Collectors.toList());
        }
    }

    private static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> walk = Files.walk(dir)) {
            for (Path p : walk.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
