/*
 * Sends HTTP requests through one shared pooled connection manager, with a common timeout
 * configuration and a common retry handler. The public POST helpers wrap a string, JSON text, a
 * file or a ready entity into an HttpPost. Most of them funnel into one private executor, which
 * returns a SUCCESS HttpResult on status 200 and otherwise throws BusinessException. The SSL
 * variant and the download methods instead report failure by returning null or false. Each
 * executing method builds a new client over the shared pool and releases the connection in
 * finally, so the pool limits count across all callers at once.
 */
package com.priravo.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpRequest;
import org.apache.http.HttpStatus;
import org.apache.http.NoHttpResponseException;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.protocol.HttpClientContext;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.InputStreamEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 发送http请求的静态方法
 *
 */
public class HttpUtils {

    private static Logger logger = LoggerFactory.getLogger(HttpUtils.class);

    /**
     * Used as the charset of string request bodies, and as the fallback charset when a response
     * body's content type declares none.
     */
    private static String encoding = "UTF-8";

    //设置请求超时时间
    private static RequestConfig requestConfig = RequestConfig.custom().setSocketTimeout(100000).setConnectTimeout(100000)
            .setConnectionRequestTimeout(100000).build();

    // 创建HttpClient连接池
    private static PoolingHttpClientConnectionManager connManager = new PoolingHttpClientConnectionManager();

    /**
     * 设置连接池最大连接数及每个路由的最大连接数
     */
    static {
        // Allows up to 2000 pooled connections in total and 1000 per host route; these limits are
        // shared by every client built in this class.
        connManager.setMaxTotal(2000);
        connManager.setDefaultMaxPerRoute(1000);
    }

    /**
     * Decides whether HttpClient re-executes a request after an IOException; the checks run top to
     * bottom, and the first match decides.
     */
    static HttpRequestRetryHandler httpRequestRetryHandler = new HttpRequestRetryHandler() {
        public boolean retryRequest(IOException exception, int executionCount, HttpContext context) {
            // executionCount is 1 after the first failure, so retries happen after failures 1 and
            // 2: at most three executions in total.
            if (executionCount >= 3) {// 如果已经重试了3次，就放弃
                return false;
            }
            // Both timeout types extend InterruptedIOException, so they must be tested before the
            // InterruptedIOException check below; moved after it, they would stop being retried.
            if (exception instanceof ConnectTimeoutException) {// 连接超时
                return true;
            }
            if (exception instanceof NoHttpResponseException) {// 服务器断开连接
                return true;
            }
            if (exception instanceof SocketTimeoutException) {// 超时
                return true;
            }
            if (exception instanceof NoHttpResponseException) {// 没有找到响应 该异常 重试执行3次
                return true;
            }
            if (exception instanceof SSLHandshakeException) {// ssl错误
                return false;
            }
            if (exception instanceof InterruptedIOException) {// 中断
                return false;
            }
            if (exception instanceof UnknownHostException) {// 服务器不可达
                return false;
            }
            if (exception instanceof SSLException) {// SSL异常
                return false;
            }
            // For any other IOException, only requests without a body, such as the GET in
            // download(url, os), are retried; a POST with an entity is not re-sent.
            HttpClientContext clientContext = HttpClientContext.adapt(context);
            HttpRequest request = clientContext.getRequest();
            if (!(request instanceof HttpEntityEnclosingRequest)) {// 请求不带实体时重试
                return true;
            }
            return false;
        }
    };

    /**
     * 上传文件 - post请求
     *
     * @param url
     *            请求地址
     * @param file
     *            文件
     * @param headers
     *            请求头
     * @return
     * @throws BusinessException
     */
    public static HttpUtils.HttpResult sendHttpFile(String url, File file, Header[] headers)
            throws BusinessException {
        HttpPost httpPost = new HttpPost(url);
        InputStreamEntity reqEntity = null;
        try {
            // A missing file fails here with BusinessException before any network call; the length
            // given becomes the request's Content-Length.
            reqEntity = new InputStreamEntity(new FileInputStream(file), file.length());
        } catch (FileNotFoundException e) {
            logger.error("HttpUtils sendHttpFile error {}", e);
            throw new BusinessException("上传文件失败");
        }
        httpPost.setEntity(reqEntity);
        // Replaces all headers on the request with the given array.
        httpPost.setHeaders(headers);
        return sendHttpPost(httpPost);
    }


    /**
     * post请求(字符串参数)
     *
     * @param url 请求地址
     * @param param 请求参数
     * @param headers 请求头
     * @return
     * @throws BusinessException
     */
    public static HttpUtils.HttpResult sendHttpPost(String url, String param, Header[] headers) throws BusinessException {
        // Sends the string as text/plain with the UTF-8 charset.
        StringEntity entity = new StringEntity(param, encoding);
        return sendHttpPost(url, entity, headers);
    }

    /**
     * post请求(json格式的参数)
     */
    public static HttpUtils.HttpResult sendJsonHttpPost(String url, String param, Header[] headers) throws BusinessException {
        // ContentType.APPLICATION_JSON sets application/json with UTF-8.
        StringEntity entity = new StringEntity(param, ContentType.APPLICATION_JSON);
        return sendHttpPost(url, entity, headers);
    }

    /**
     * SSL post请求(json格式的参数)，失败时返回null
     */
    public static String sendSSLHttpPost(String url, String param, Header[] headers) throws BusinessException {
        // Unlike sendJsonHttpPost, failure shows up as a null return, not an exception, because
        // the HttpPost overload catches everything.
        StringEntity entity = new StringEntity(param, ContentType.APPLICATION_JSON);
        return sendSSLHttpPost(url, entity, headers);
    }
    /**
     * post请求(请求实体)
     *
     * @param url 请求地址
     * @param param 请求参数
     * @param headers 请求头
     * @return
     * @throws BusinessException
     */
    public static HttpUtils.HttpResult sendHttpPost(String url, HttpEntity param, Header... headers) throws BusinessException {
        HttpPost httpPost = new HttpPost(url);
        httpPost.setEntity(param);
        // setHeader replaces an earlier header with the same name, so if the array holds two
        // "Authorization" headers only the last is sent; a null array sends no extra headers.
        if (headers != null) {
            for (Header header : headers) {
                httpPost.setHeader(header);
            }
        }
        return sendHttpPost(httpPost);
    }
    /**
     * SSL post请求(请求实体)
     *
     * @param url 请求地址
     * @param param 请求参数
     * @param headers 请求头
     * @return
     * @throws BusinessException
     */
    public static String sendSSLHttpPost(String url, HttpEntity param, Header... headers) throws BusinessException {
        HttpPost httpPost = new HttpPost(url);
        httpPost.setEntity(param);
        if (headers != null) {
            for (Header header : headers) {
                httpPost.setHeader(header);
            }
        }
        // Same header handling as sendHttpPost; only the executor differs.
        return sendSSLHttpPost(httpPost);
    }

    /**
     * 发送post请求
     *
     * @param httpPost
     * @return
     * @throws BusinessException
     */
    private static HttpUtils.HttpResult sendHttpPost(HttpPost httpPost) throws BusinessException {
        CloseableHttpClient httpClient = null;
        CloseableHttpResponse response = null;
        HttpEntity entity = null;
        String responseContent = null;
        try {
            // 创建默认的httpClient实例
            httpClient = HttpClients.custom().setConnectionManager(connManager).setRetryHandler(httpRequestRetryHandler).build();
            // Each of the three timeouts is 100000 ms (100 s): connect, socket read, and waiting
            // to lease a connection from the pool.
            httpPost.setConfig(requestConfig);
            // 执行请求
            response = httpClient.execute(httpPost);
            // 获取响应状态码
            int retCode = response.getStatusLine().getStatusCode();
            // This BusinessException is thrown inside the try, so it falls into the catch below
            // and comes out wrapped again: status 500 yields the message "调用法院http接口失败:
            // 调用法院http接口失败，http请求返回状态code为：500".
            if (retCode != HttpStatus.SC_OK) {
                logger.error("调用法院http接口失败，http请求返回状态code为：\n{}\n", retCode);
                throw new BusinessException("调用法院http接口失败，http请求返回状态code为：" + retCode);
            }
            entity = response.getEntity();
            responseContent = EntityUtils.toString(entity, encoding);
            // buildSuccess parses the body as JSON when it starts with "{"; a malformed body
            // throws here and is likewise turned into BusinessException by the catch.
            return HttpResult.buildSuccess(responseContent);

        } catch (Exception e) {
            logger.error("调用法院http接口失败,未知异常： {}", e.getMessage(), e);
            String params = null;
            try {
                // Reads the request body again only for the diagnostic log line; an IOException
                // here is swallowed so that the BusinessException below is still thrown.
                params = EntityUtils.toString(httpPost.getEntity(), encoding);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            logger.error("司法确认问题排查——————URL:{}——方法:{}——参数:{}", httpPost.getURI(), httpPost.getMethod(), params);
            // Every failure path of this executor ends here, so callers get either a SUCCESS
            // HttpResult or this exception, never null.
            throw new BusinessException("调用法院http接口失败: " + e.getMessage());
        } finally {
            try {
                if (response != null) {
                    response.close();
                }
                // Runs on success and on failure alike, so the pooled connection is returned even
                // when an exception is being thrown; an IOException from close is only logged.
                httpPost.releaseConnection();
            } catch (IOException e) {
                logger.error("HttpUtils sendHttpPost error {}", e);
            }
        }
    }
    /**
     * Same flow as the private executor, but it never throws: the result is the body text on
     * status 200 and null on any other status or exception.
     */
    public static String sendSSLHttpPost(HttpPost httpPost) {
        CloseableHttpClient httpClient = null;
        CloseableHttpResponse response = null;
        HttpEntity entity = null;
        String responseContent = null;
        try {
            // 创建默认的httpClient实例
            httpClient = HttpClients.custom().setConnectionManager(connManager).setSSLSocketFactory(SSLConnectionSocketFactory.getSocketFactory()).setRetryHandler(httpRequestRetryHandler).build();
            httpPost.setConfig(requestConfig);
            // 执行请求
            response = httpClient.execute(httpPost);
            // 获取响应状态码
            int retCode = response.getStatusLine().getStatusCode();
            if (retCode != HttpStatus.SC_OK) {
                // responseContent is still null at this point, so any status other than 200
                // returns null and the error body is discarded.
                return responseContent;
            }
            entity = response.getEntity();
            responseContent = EntityUtils.toString(entity, encoding);
            return responseContent;
        } catch (Exception e) {
            // The exception is only logged; control falls through to the final return of null.
            logger.error("HttpUtils sendHttpPost error {}", e);
        } finally {
            try {
                if (response != null) {
                    response.close();
                }
                httpPost.releaseConnection();
            } catch (IOException e) {
                logger.error("HttpUtils sendHttpPost error {}", e);
            }
        }
        return responseContent;
    }

    /**
     * 下载文件
     *
     * @param url
     *            请求路径
     * @param param
     *            请求参数
     * @param os
     *            输出流
     * @param headers
     *            请求头
     * @return
     */
    public static boolean download(String url, String param, FileOutputStream os, Header[] headers) {
        HttpPost httpPost = new HttpPost(url);
        httpPost.setHeaders(headers);
        // The param string becomes a text/plain UTF-8 request body.
        StringEntity entity = new StringEntity(param, encoding);
        httpPost.setEntity(entity);
        CloseableHttpClient httpClient = null;
        CloseableHttpResponse response = null;
        HttpEntity responseEntity = null;

        try {
            // 创建默认的httpClient实例
            httpClient = HttpClients.custom().setConnectionManager(connManager).setRetryHandler(httpRequestRetryHandler).build();
            httpPost.setConfig(requestConfig);
            // 执行请求
            response = httpClient.execute(httpPost);
            // 获取响应状态码
            int retCode = response.getStatusLine().getStatusCode();
            if (retCode == HttpStatus.SC_OK) {
                responseEntity = response.getEntity();
                // The whole response is buffered in memory before writing, so the file size is
                // bounded by heap space.
                byte[] file = EntityUtils.toByteArray(responseEntity);
                os.write(file);
                os.flush();
                // The stream is closed only on this success path; on a non-200 status or an
                // exception it stays open and false is returned, so the caller must close it then.
                os.close();
                return true;
            }
        } catch (Exception e) {
            logger.error("HttpUtils download error {}", e);
        } finally {
            try {
                if (response != null) {
                    response.close();
                }
                httpPost.releaseConnection();
            } catch (IOException e) {
                logger.error("HttpUtils download error {}", e);
            }
        }
        // Reached for any status other than 200 and for any exception.
        return false;
    }

    /**
     * 下载文件
     *
     * @param url
     *            请求路径
     * @param param
     *            请求参数
     * @param headers
     *            请求头
     * @return
     */
    public static byte[] downloadFileByte(String url, String param, Header[] headers) {
        // Same POST as download(url, param, os, headers), but it returns the bytes instead of
        // writing them: null on any status other than 200 or on an exception.
        HttpPost httpPost = new HttpPost(url);
        httpPost.setHeaders(headers);
        StringEntity entity = new StringEntity(param, encoding);
        httpPost.setEntity(entity);
        CloseableHttpClient httpClient = null;
        CloseableHttpResponse response = null;
        HttpEntity responseEntity = null;
        try {
            // 创建默认的httpClient实例
            httpClient = HttpClients.custom().setConnectionManager(connManager).setRetryHandler(httpRequestRetryHandler).build();
            httpPost.setConfig(requestConfig);
            // 执行请求
            response = httpClient.execute(httpPost);
            // 获取响应状态码
            int retCode = response.getStatusLine().getStatusCode();
            if (retCode == HttpStatus.SC_OK) {
                responseEntity = response.getEntity();
                byte[] file = EntityUtils.toByteArray(responseEntity);
                return file;
            }
        } catch (Exception e) {
            logger.error("HttpUtils download error {}", e);
        } finally {
            try {
                if (response != null) {
                    response.close();
                }
                httpPost.releaseConnection();
            } catch (IOException e) {
                logger.error("HttpUtils download error {}", e);
            }
        }
        return null;
    }

    /**
     * 下载文件
     *
     * @param url
     *            请求路径
     * @param os
     *            输出流
     * @return
     */
    public static boolean download(String url, FileOutputStream os) {
        // A bodiless GET, so the retry handler's final fallback also retries it for IOException
        // types not listed there.
        HttpGet httpGet = new HttpGet(url);
        CloseableHttpClient httpClient = null;
        CloseableHttpResponse response = null;
        HttpEntity responseEntity = null;

        try {
            // 创建默认的httpClient实例
            httpClient = HttpClients.custom().setConnectionManager(connManager).setRetryHandler(httpRequestRetryHandler).build();
            httpGet.setConfig(requestConfig);
            // 执行请求
            response = httpClient.execute(httpGet);
            // 获取响应状态码
            int retCode = response.getStatusLine().getStatusCode();
            if (retCode == HttpStatus.SC_OK) {
                responseEntity = response.getEntity();
                byte[] file = EntityUtils.toByteArray(responseEntity);
                // As in the POST download, os is closed only after a successful write; on failure
                // it is left open for the caller.
                os.write(file);
                os.flush();
                os.close();
                return true;
            }
        } catch (Exception e) {
            logger.error("HttpUtils download error {}", e);
        } finally {
            try {
                if (response != null) {
                    response.close();
                }
                httpGet.releaseConnection();
            } catch (IOException e) {
                logger.error("HttpUtils download error {}", e);
            }
        }
        return false;
    }

    /**
     * Wraps a response body as a JSONObject together with a status; the only factory shown sets
     * SUCCESS.
     */
    public static class HttpResult {

        /**
         * Private, so instances come only from buildSuccess.
         */
        private HttpResult() {
        }

        private Status status;

        private JSONObject content;

        /**
         * 生成返回结果并生成对应的JSONObject
         *
         * @param content
         * @return
         */
        public static HttpUtils.HttpResult buildSuccess(String content) {
            HttpResult httpResult = new HttpResult();
            httpResult.setStatus(HttpUtils.Status.SUCCESS);
            // Leading whitespace is ignored. A body like " {"a":1}" is parsed into that object,
            // while "ok" or a JSON array "[1]" is stored as the raw string under "data", e.g.
            // {"data":"ok"}.
            if (content.trim().startsWith("{")) {
                httpResult.setContent((JSONObject) JSON.parse(content));
            } else {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("data", content);
                httpResult.setContent(jsonObject);
            }
            return httpResult;
        }

        public Status getStatus() {
            return status;
        }

        public void setStatus(Status status) {
            this.status = status;
        }

        public JSONObject getContent() {
            return content;
        }

        public void setContent(JSONObject content) {
            this.content = content;
        }

        @Override
        public String toString() {
            // Serializes through the getters, so the output holds the status and the content
            // object.
            return JSON.toJSONString(this);
        }

    }

    /**
     * 请求状态
     * <p>
     * SUCCESS-请求成功
     * <p>
     * ERROR-请求失败
     *
     *
     */
    public enum Status {

        SUCCESS, ERROR
    }
}
