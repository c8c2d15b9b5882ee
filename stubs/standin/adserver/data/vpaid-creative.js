// Stand-in for a VPAID creative (VPAID 2.0, JavaScript), which an ad server serves and which cannot
// be had here. A linear ad: it shows a plain card (AdParameters' title) in the player's slot for the
// seconds AdParameters give and dispatches the events of an ad that plays through: loaded, started,
// impression, video start, quartiles, complete, stopped. The ad server stand-in serves it at
// vpaid/creative.js.
function getVPAIDAd() {
  var listeners = {}, params = {}, slot = null, width = 0, height = 0, volume = 1;
  var elapsed = 0, timer = null, paused = false;

  function fire(event) {
    (listeners[event] || []).forEach(function (l) { l.listener.call(l.context); });
  }

  function stop() {
    clearInterval(timer);
    slot.innerHTML = '';
    fire('AdStopped');
  }

  // Every quarter second of play: the quartiles once passed, then the end.
  function tick() {
    if (paused) return;
    var duration = params.duration, before = elapsed;
    elapsed += 0.25;
    [['AdVideoFirstQuartile', 0.25], ['AdVideoMidpoint', 0.5], ['AdVideoThirdQuartile', 0.75]].forEach(function (q) {
      if (before < duration * q[1] && elapsed >= duration * q[1]) fire(q[0]);
    });
    if (elapsed >= duration) {
      fire('AdVideoComplete');
      stop();
    }
  }

  return {
    handshakeVersion: function () { return '2.0'; },
    initAd: function (w, h, viewMode, bitrate, creativeData, environment) {
      width = w;
      height = h;
      slot = environment.slot;
      try {
        params = JSON.parse(creativeData.AdParameters || '{}');
      } catch (e) {
        fire('AdError');
        return;
      }
      params.duration = params.duration || 3;
      fire('AdLoaded');
    },
    startAd: function () {
      var card = document.createElement('div');
      card.style.cssText = 'height:100%;display:flex;align-items:center;justify-content:center;' +
          'background:#1e88e5;color:#fff;font:20px sans-serif';
      card.textContent = params.title || 'Ad';
      slot.appendChild(card);
      fire('AdStarted');
      fire('AdImpression');
      fire('AdVideoStart');
      timer = setInterval(tick, 250);
    },
    stopAd: stop,
    skipAd: function () { fire('AdSkipped'); stop(); },
    pauseAd: function () { paused = true; fire('AdPaused'); },
    resumeAd: function () { paused = false; fire('AdPlaying'); },
    resizeAd: function (w, h) { width = w; height = h; fire('AdSizeChange'); },
    expandAd: function () {},
    collapseAd: function () {},
    subscribe: function (listener, event, context) {
      (listeners[event] = listeners[event] || []).push({ listener: listener, context: context });
    },
    unsubscribe: function (listener, event) {
      listeners[event] = (listeners[event] || []).filter(function (l) { return l.listener != listener; });
    },
    getAdLinear: function () { return true; },
    getAdWidth: function () { return width; },
    getAdHeight: function () { return height; },
    getAdExpanded: function () { return false; },
    getAdSkippableState: function () { return false; },
    getAdRemainingTime: function () { return Math.max(0, params.duration - elapsed); },
    getAdDuration: function () { return params.duration; },
    getAdVolume: function () { return volume; },
    setAdVolume: function (v) { volume = v; fire('AdVolumeChange'); },
    getAdCompanions: function () { return ''; },
    getAdIcons: function () { return false; }
  };
}
