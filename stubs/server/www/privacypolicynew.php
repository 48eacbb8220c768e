<!DOCTYPE html>
<html><head><meta charset="utf-8"><title>Privacy policy (local stand-in)</title></head>
<body>
<h1>Privacy policy</h1>
<p>This page is a placeholder served by the project's local stand-in server (stubs/server/).
It stands for the app's privacy policy page; it holds no policy text.</p>
</body></html>
