#!/usr/bin/env bash
# Starts the app the way its host does: builds it, starts the server replacement (stubs/server) on
# loopback, launches StartActivity under Robolectric, prints the screen showing and writes a
# screenshot (target/screenshot.png, or the path given as $1).
set -euo pipefail
cd "$(dirname "$0")/.."
SHOT=$(realpath -m "${1:-target/screenshot.png}")
mvn -B -q test-compile
CP="target/test-classes:target/classes:$(cat target/test-classpath.txt)"
java -cp "$CP" com.hr.cloud.server.HrServer 8090 > target/server.log 2>&1 &
SERVER=$!
trap 'kill $SERVER 2>/dev/null' EXIT
for _ in $(seq 100); do (exec 3<>/dev/tcp/127.0.0.1/8090) 2>/dev/null && break; sleep 0.1; done
mvn -B -q surefire:test -Dtest=Launch -Dscreenshot="$SHOT" -DtrimStackTrace=false | grep -aE '(Screen|Screenshot): |ERROR' || true
[ -f "$SHOT" ]
