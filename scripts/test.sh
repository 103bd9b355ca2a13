#!/usr/bin/env bash
# Builds and runs the tests on a clean checkout, starting the private MariaDB when needed.
set -euo pipefail
cd "$(dirname "$0")/.."
scripts/mariadb.sh start
mvn -B -ntp test "$@"
