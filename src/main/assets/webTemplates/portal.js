// Shared script of the portal host pages (claims_portal.html, investments_portal.html), loaded from
// the app's assets. Each page names its own entry points (the names its fragment calls) and hands
// them to initPortalIframe / postAuthData here. The portal in the iframe talks to the app through
// window.AndroidShsa (the fragment's JavaScript interface), relayed here.
var portal = null;
var portalOrigin = "*";

function initPortalIframe(id, host, url) {
    portalOrigin = host;
    portal = document.createElement("iframe");
    portal.id = id;
    portal.src = url;
    document.body.appendChild(portal);
}

function post(message) {
    if (portal && portal.contentWindow) portal.contentWindow.postMessage(message, portalOrigin);
}

// Called through the page's named function (the fragment's evaluateAuthToken) with {accessToken, authHeader}.
function postAuthData(authData) { post({ type: "auth", data: authData }); }
// Called by the app with the chosen files: [{name, contentType, base64}].
function uploadFile(documents) { post({ type: "uploadFile", documents: documents }); }
function didEnterFullscreen(height) { post({ type: "fullscreen", entered: true, height: height }); return true; }
function didExitFullscreen() { post({ type: "fullscreen", entered: false }); return true; }

// Requests of the portal to the app.
window.addEventListener("message", function (event) {
    if (portalOrigin !== "*" && event.origin !== portalOrigin) return;
    var app = window.AndroidShsa, m = event.data || {};
    if (!app) return;
    var arg = m.params ? JSON.stringify(m.params) : null;
    switch (m.type) {
        case "requestAuth": app.doRequestAuth(); break;
        case "logout": app.doLogout(); break;
        case "enterFullscreen": app.doEnterFullscreen(); break;
        case "exitFullscreen": app.doExitFullscreen(); break;
        case "openExternalLink": app.doOpenExternalLink(arg); break;
        case "openFileDialog": app.doOpenFileDialog(arg); break;
        case "openGallery": app.doOpenGallery(arg); break;
        case "openCamera": app.doOpenCamera(); break;
        case "redirect": app.doRedirect(arg); break;
    }
});
