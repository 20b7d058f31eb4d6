package com.weldevex.wsclient;

import com.weldevex.dyutils.threads.DYRunnable;
import com.weldevex.dyutils.threads.DYThreadFactry;
import com.weldevex.neovisionaries.ws.client.WebSocket;
import com.weldevex.neovisionaries.ws.client.WebSocketAdapter;
import com.weldevex.neovisionaries.ws.client.WebSocketException;
import com.weldevex.neovisionaries.ws.client.WebSocketFactory;
import com.weldevex.neovisionaries.ws.client.WebSocketFrame;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@SuppressWarnings({"FieldCanBeLocal", "WeakerAccess"})
public class DYWebSocketClient {

    // One static single-thread executor is shared by every client. Listener callbacks from all
    // instances therefore run one at a time, in the order they were queued.
    private static ExecutorService mSerialExecutor = Executors.newSingleThreadExecutor(new DYThreadFactry("DYWebSocketClient"));

    private WebSocket mWS;
    private DYWebSocketListener mListener;

    //c'tor
    public DYWebSocketClient(DYWebSocketListener listener){
        mListener = listener;
    }

    public void sendMessage(String msg){
        // Does nothing before the first connect attempt.
        if (mWS != null) {
            mWS.sendText(msg);
        }
    }

    public void disconnect(){
        if (mWS != null){
            mWS.disconnect();
        }
    }

    public void connectAsynchronously(String wsurl) {
        createAndConnect(wsurl);
    }

    private void createAndConnect(String wsurl) {
        try {

            // Any previous socket is closed before a new one is built, so a client holds at most
            // one socket. The old socket's onDisconnected may still reach the same listener after
            // the new one starts.
            disconnect();

            WebSocketFactory factory = new WebSocketFactory();
            mWS = factory.createSocket(wsurl);
            // Listeners are attached before connectAsynchronously so the connected or
            // connect-error event cannot be missed.
            createListeners();
            mWS.connectAsynchronously();
        } catch (Throwable ignored) {
            runOnExecutor(new DYRunnable("DYWebSocketClient") {
                @Override
                public void onRun() {
                    if (mListener != null) {
                        mListener.webSocketOnConnectError();
                    }
                }
            });
        }
    }

    private void createListeners() {
        if(mWS != null) {
            mWS.addListener(new WebSocketAdapter() {
                @Override
                public void onTextMessage(final WebSocket websocket, final String message) {

                    // The message is handed to the serial executor so the socket's thread returns
                    // at once, and callbacks keep arrival order.
                    runOnExecutor(new DYRunnable("DYWebSocketClient") {
                        @Override
                        public void onRun() {
                            if (mListener != null) {
                                // Both markers are removed wherever they occur, not only at the
                                // ends. For example, "<DY_MSG_START>hi<DY_MSG_END>" becomes "hi".
                                String cleanMsg = message.replace("<DY_MSG_START>", "");
                                cleanMsg = cleanMsg.replace("<DY_MSG_END>", "");
                                mListener.webSocketOnTextMessage(cleanMsg);
                            }
                        }
                    });
                }

                @Override
                public void onConnected(WebSocket websocket, Map<String, List<String>> headers) throws Exception {
                    super.onConnected(websocket, headers);

                    runOnExecutor(new DYRunnable("DYWebSocketClient") {
                        @Override
                        public void onRun() {
                            if (mListener != null) {
                                mListener.webSocketOnConnected();
                            }
                        }
                    });
                }

                @Override
                public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer) throws Exception {
                    super.onDisconnected(websocket, serverCloseFrame, clientCloseFrame, closedByServer);

                    runOnExecutor(new DYRunnable("DYWebSocketClient") {
                        @Override
                        public void onRun() {
                            if (mListener != null) {
                                mListener.webSocketOnDisconnected();
                            }
                        }
                    });
                }

                @Override
                public void onConnectError(WebSocket websocket, WebSocketException exception) throws Exception {
                    super.onConnectError(websocket, exception);

                    runOnExecutor(new DYRunnable("DYWebSocketClient") {
                        @Override
                        public void onRun() {
                            if (mListener != null) {
                                mListener.webSocketOnConnectError();
                            }
                        }
                    });
                }
            });
        }
    }

    private void runOnExecutor(DYRunnable runnable){
        mSerialExecutor.execute(runnable);
    }

}
