#!/usr/bin/env bash
# Starts the data server's stand-in (stubs/server) on 127.0.0.1 and prints FOOTBALL_STUB_URL=...
# Usage: stubs/run-server.sh [port]   (default 8765; 0 takes a free port)
set -euo pipefail
here="$(cd "$(dirname "$0")" && pwd)"
mvn -B -q -ntp -f "$here/server/pom.xml" compile
exec java -cp "$here/server/target/classes:$(cat "$here/server/target/classpath.txt")" footballstub.FootballStubServer \
  "${1:-8765}" "$here/../src/main/graphql/schema.graphqls" "$here/data/football.json"
