#!/usr/bin/env bash
# Starts the program: builds it, then runs the Robolectric host (stubs/host/stubs/host/Start.kt),
# which starts stubs/server, points the app at it and launches the launcher activity.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q test -Dtest=stubs.host.Start -Dsurefire.failIfNoSpecifiedTests=false "$@" | grep -v '^\[Robolectric\] WARN'
