#!/usr/bin/env python3
"""Local stand-in for the app's web server (203.0.113.10 in the code, over http and https).

Serves the static files under www/ (FirstScreenAd.json, its icons, the school frame thumbnails
and frames, privacypolicynew.php) on 127.0.0.1. Point the app at it with the system property
kidsphotoframes.server=http://127.0.0.1:<port>.

Usage: python3 stubs/server/serve.py [port]   (default port 8000)
"""
import functools
import http.server
import os
import sys


class Handler(http.server.SimpleHTTPRequestHandler):
    extensions_map = {
        **http.server.SimpleHTTPRequestHandler.extensions_map,
        ".json": "application/json",
        ".php": "text/html; charset=utf-8",
        ".png": "image/png",
        ".webp": "image/webp",
    }


def main():
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8000
    root = os.path.join(os.path.dirname(os.path.abspath(__file__)), "www")
    handler = functools.partial(Handler, directory=root)
    with http.server.ThreadingHTTPServer(("127.0.0.1", port), handler) as server:
        print(f"Serving {root} on http://127.0.0.1:{port}/", flush=True)
        server.serve_forever()


if __name__ == "__main__":
    main()
