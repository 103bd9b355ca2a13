#!/usr/bin/env bash
# Starts (or stops) the project's private MariaDB: its own data directory and port on 127.0.0.1,
# lower_case_table_names=1 (the given SQL names LAW_CASE and law_case alike), utf8mb4, database created.
# Usage: scripts/mariadb.sh start|stop    Settings: DB_PORT (3307), DB_NAME (odr2_test_asynmediate), DB_DIR (.mariadb)
set -euo pipefail
cd "$(dirname "$0")/.."
PORT=${DB_PORT:-3307}
NAME=${DB_NAME:-odr2_test_asynmediate}
DIR=$(mkdir -p "${DB_DIR:-.mariadb}" && cd "${DB_DIR:-.mariadb}" && pwd)
SOCK=$DIR/mariadb.sock

client() { mariadb --protocol=socket -S "$SOCK" -uroot "$@"; }

case "${1:-start}" in
start)
    if ! command -v mariadbd >/dev/null && [ ! -x /usr/sbin/mariadbd ]; then
        apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server mariadb-client >/dev/null
    fi
    PATH=$PATH:/usr/sbin
    if client -e "select 1" >/dev/null 2>&1; then
        echo "mariadb: already running on 127.0.0.1:$PORT"
    else
        if [ ! -d "$DIR/data/mysql" ]; then
            mariadb-install-db --no-defaults --user=root --datadir="$DIR/data" --auth-root-authentication-method=normal \
                --lower-case-table-names=1 >"$DIR/install.log" 2>&1
        fi
        mariadbd --no-defaults --user=root --datadir="$DIR/data" --socket="$SOCK" --pid-file="$DIR/mariadb.pid" \
            --bind-address=127.0.0.1 --port="$PORT" --lower-case-table-names=1 \
            --character-set-server=utf8mb4 --collation-server=utf8mb4_general_ci \
            --log-bin-trust-function-creators=1 --log-error="$DIR/error.log" >>"$DIR/error.log" 2>&1 &
        for _ in $(seq 1 60); do client -e "select 1" >/dev/null 2>&1 && break; sleep 0.5; done
        client -e "select 1" >/dev/null || { tail -20 "$DIR/error.log"; exit 1; }
        echo "mariadb: started on 127.0.0.1:$PORT ($DIR)"
    fi
    client -e "CREATE DATABASE IF NOT EXISTS \`$NAME\` CHARACTER SET utf8mb4;
        CREATE USER IF NOT EXISTS 'webapp'@'127.0.0.1' IDENTIFIED BY 'webapp';
        GRANT ALL ON *.* TO 'webapp'@'127.0.0.1';"
    ;;
stop)
    [ -f "$DIR/mariadb.pid" ] && kill "$(cat "$DIR/mariadb.pid")" && echo "mariadb: stopped" || echo "mariadb: not running"
    ;;
*)
    echo "usage: $0 start|stop" >&2; exit 2
    ;;
esac
