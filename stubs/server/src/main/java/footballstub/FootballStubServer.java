// Stand-in for the club's GraphQL data server, which can't be had here. It serves the app's own
// schema (src/main/graphql/schema.graphqls) over the invented data in stubs/data/football.json,
// on 127.0.0.1 only: POST /graphql (what Apollo sends), GET /health.
// Started by stubs/run-server.sh for ./start, and in-process (port 0) by the tests.
package footballstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

public final class FootballStubServer implements AutoCloseable {

    private final HttpServer http;
    private final GraphQL graphQL;
    private final Gson gson = new GsonBuilder().serializeNulls().create();

    private FootballStubServer(HttpServer http, GraphQL graphQL) {
        this.http = http;
        this.graphQL = graphQL;
    }

    /** Starts the server on the given port of 127.0.0.1 (0 takes a free one). */
    public static FootballStubServer start(int port, Path schemaFile, Path dataFile) throws IOException {
        FootballStore store = new FootballStore(dataFile);
        GraphQL graphQL = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(
                new SchemaParser().parse(Files.readString(schemaFile)), new FootballWiring(store).build())).build();
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        FootballStubServer server = new FootballStubServer(http, graphQL);
        http.createContext("/graphql", server::handleGraphQl);
        http.createContext("/health", exchange -> server.respond(exchange, 200, "ok"));
        http.start();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/graphql";
    }

    @Override
    public void close() {
        http.stop(0);
    }

    private void handleGraphQl(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            respond(exchange, 405, "POST a GraphQL request");
            return;
        }
        Map<String, Object> request;
        try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            request = gson.fromJson(reader, new TypeToken<Map<String, Object>>() { }.getType());
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> variables = (Map<String, Object>) request.get("variables");
        ExecutionResult result = graphQL.execute(ExecutionInput.newExecutionInput()
                .query((String) request.get("query"))
                .operationName((String) request.get("operationName"))
                .variables(variables == null ? Map.of() : variables)
                .graphQLContext(Map.of("deviceId", String.valueOf(exchange.getRequestHeaders().getOrDefault("X-Device-Id", java.util.List.of("")).get(0))))
                .build());
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        respond(exchange, 200, gson.toJson(result.toSpecification()));
    }

    private void respond(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Arguments: port, schema file, data file. Prints the URL once it listens. */
    public static void main(String[] args) throws IOException {
        FootballStubServer server = start(Integer.parseInt(args[0]), Path.of(args[1]), Path.of(args[2]));
        System.out.println("FOOTBALL_STUB_URL=" + server.url());
    }
}
