/*
 * Stand-in for the court's filing and query service, the outside service that
 * com.priravo.executor.FillingExecutor calls (settings court.insertUrl and court.selectUrl). It cannot be had on
 * this machine; this small HTTP server on 127.0.0.1 serves the endpoints and request methods that the executor
 * calls, keeps what it is sent and answers from that:
 *
 *   insertUrl (plain JSON bodies {"RequestMethod", "data", "cols"}):
 *     POST lsfwpt/rest/CommonService/post1            getProNextVal, insertLsfwpt_lasq_dsr,
 *                                                      insertLsfwpt_lasq_2018_12, getLsfwpt_lasqByWslabs
 *     POST lsfwpt/rest/CommonService/ReceiveFile3/{name}   file body, answers the stored path
 *   selectUrl (bodies signed by com.util.rsa.RSASignature.buildMySign: {"content", "key", "sign"}; the signature
 *   is checked with the public key court-stub-public.key, a wrong or missing one answers HTTP 403):
 *     POST dwfwjkProxy/rest/CommonService/post1       viewAjxx(2015), viewAjfa_simple(New), uploadForPutFiles,
 *                                                      jzApiService, getStFileByBh
 *     POST dwfwjkProxy/rest/CommonService/post2       downloadOssFileByOssurl (answers the file's bytes)
 *     POST dwfwjkProxy/rest/CommonService/ReceiveFile/bmodr/{name}   file body, answers the stored path
 *     POST dwfwjkProxy/rest/ListGridService/getListGrid   getDsrByAhdm(2015), getAjxxByFgByOdr(2015)
 *   for tests:
 *     POST stub/court/update {"ahdm", "fields": {...}}   the court's side moves a case on (e.g. ajzt, ajzt_mc,
 *                                                      zzr_cbr, fg_hfnr)
 *
 * A filed application (parties, then the case with materials already uploaded) becomes a court case with a case
 * code (ahdm, 18 characters) and a case number (ah); its progress, detail, parties, materials and files are read
 * back from what was filed. State is kept in memory until the process ends.
 *
 * Start: java -cp <classpath holding fastjson> stubs/CourtFilingStub.java [port, 0 = any free one]
 *        [public key file, default stubs/court-stub-public.key]
 * It prints "CourtFilingStub listening on http://127.0.0.1:<port>/" when ready and runs until killed.
 */

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Each request body is read whole, then routed while holding the instance's lock, so the sequence
 * counters, applications, file records and stored bytes change for one request at a time; an
 * exception thrown while routing answers HTTP 500 with a {"res": false} body. Calls must come in
 * filing order: getProNextVal named lsfwpt_lasq creates an empty application, its parties must be
 * inserted and every material's stored path uploaded before the case insert gives it a court
 * record, and only applications holding that record are found by case code or case number. Query
 * answers are built by caseRow and partyRow and then cut down to the requested cols.
 */
public class CourtFilingStub {

    private static final String INSERT = "/lsfwpt/rest/CommonService/";
    private static final String SELECT = "/dwfwjkProxy/rest/";
    private static final Pattern MATERIALS_PATH = Pattern.compile("/rest/v4beta2/dossiers/entityId/([^/]+)/materials");

    private final PublicKey publicKey;
    private final Map<String, Long> sequences = new HashMap<>();
    private final Map<String, JSONObject> applications = new LinkedHashMap<>(); // lasqid -> application
    private final Map<String, JSONObject> files = new HashMap<>(); // stored path -> file record
    private final Map<String, byte[]> contents = new HashMap<>(); // stored path -> bytes
    private long caseNumber = 0;

    public CourtFilingStub(PublicKey publicKey) {
        this.publicKey = publicKey;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18091;
        String keyFile = args.length > 1 ? args[1] : "stubs/court-stub-public.key";
        HttpServer server = new CourtFilingStub(readPublicKey(keyFile)).start(port);
        System.out.println("CourtFilingStub listening on http://127.0.0.1:" + server.getAddress().getPort() + "/");
        System.out.flush();
    }

    /** Reads a Base64 X.509 public key from a file; lines starting with '#' are comments. */
    public static PublicKey readPublicKey(String file) throws Exception {
        String base64 = Files.readAllLines(Paths.get(file)).stream().filter(l -> !l.startsWith("#"))
                .collect(Collectors.joining()).trim();
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getMimeDecoder().decode(base64)));
    }

    public HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            byte[] body = readAll(exchange.getRequestBody());
            String path = exchange.getRequestURI().getRawPath();
            synchronized (this) {
                route(exchange, path, body);
            }
        } catch (Exception e) {
            send(exchange, 500, error(String.valueOf(e)));
        } finally {
            exchange.close();
        }
    }

    private void route(HttpExchange exchange, String path, byte[] body) throws Exception {
        if (path.equals("/stub/court/update")) {
            send(exchange, 200, courtUpdate(JSON.parseObject(text(body))).toJSONString());
        } else if (path.startsWith(INSERT + "ReceiveFile3/")) {
            send(exchange, 200, receiveFile("lsfwpt", path.substring((INSERT + "ReceiveFile3/").length()), body));
        } else if (path.startsWith(SELECT + "CommonService/ReceiveFile/bmodr/")) {
            send(exchange, 200, receiveFile("bmodr", path.substring((SELECT + "CommonService/ReceiveFile/bmodr/").length()), body));
        } else if (path.equals(INSERT + "post1")) {
            send(exchange, 200, insert(JSON.parseObject(text(body))).toJSONString());
        } else if (path.startsWith(SELECT)) {
            JSONObject request = verified(text(body));
            if (request == null) {
                send(exchange, 403, error("签名验证失败"));
            } else if (path.equals(SELECT + "CommonService/post1")) {
                send(exchange, 200, query(request).toJSONString());
            } else if (path.equals(SELECT + "ListGridService/getListGrid")) {
                send(exchange, 200, listGrid(request).toJSONString());
            } else if (path.equals(SELECT + "CommonService/post2")) {
                download(exchange, request);
            } else {
                send(exchange, 404, error("无此接口：" + path));
            }
        } else {
            send(exchange, 404, error("无此接口：" + path));
        }
    }

    // ---------------------------------------------------------------- filing (insertUrl)

    private JSONObject insert(JSONObject request) {
        String requestMethod = request.getString("RequestMethod");
        JSONObject data = request.getJSONObject("data");
        switch (String.valueOf(requestMethod)) {
            case "getProNextVal": {
                String name = data.getString("name");
                long next = sequences.merge(name, 1L, Long::sum);
                String value = String.valueOf(next);
                if ("lsfwpt_lasq".equals(name)) {
                    JSONObject application = new JSONObject(true);
                    application.put("lasqid", value);
                    applications.put(value, application);
                }
                return ok(value);
            }
            case "insertLsfwpt_lasq_dsr": {
                JSONObject application = applications.get(data.getString("lasqid"));
                if (application == null) {
                    return fail("立案申请ID不存在：" + data.getString("lasqid"));
                }
                JSONArray parties = new JSONArray();
                for (String list : new String[] {"zrr_list", "zzjg_list"}) {
                    JSONArray given = data.getJSONArray(list);
                    for (int i = 0; given != null && i < given.size(); i++) {
                        JSONObject party = given.getJSONObject(i);
                        party.put("zzjg", "zzjg_list".equals(list));
                        party.put("rowuuid", UUID.randomUUID().toString().replace("-", ""));
                        parties.add(party);
                    }
                }
                if (parties.isEmpty()) {
                    return fail("当事人列表为空");
                }
                application.put("parties", parties);
                return ok(application.getString("lasqid"));
            }
            case "insertLsfwpt_lasq_2018_12": {
                JSONObject application = applications.get(data.getString("lasqid"));
                if (application == null) {
                    return fail("立案申请ID不存在：" + data.getString("lasqid"));
                }
                if (application.getJSONArray("parties") == null) {
                    return fail("请先上传当事人信息");
                }
                JSONArray materials = data.getJSONArray("qscl_list");
                materials = materials == null ? new JSONArray() : materials;
                for (int i = 0; i < materials.size(); i++) {
                    String stored = materials.getJSONObject(i).getString("qscllj");
                    if (!files.containsKey(stored)) {
                        return fail("材料未上传：" + stored);
                    }
                }
                String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                caseNumber++;
                application.put("ajjbxx", data.getJSONObject("ajjbxx"));
                application.put("materials", materials);
                application.put("sqsj", now);
                JSONObject court = new JSONObject(true);
                court.put("ahdm", String.format("%018d", 330000000000000000L + caseNumber));
                court.put("ah", "(" + now.substring(0, 4) + ")诉前调" + caseNumber + "号");
                court.put("lasj", now.substring(0, 10));
                court.put("ajzt", "1");
                court.put("ajzt_mc", "已提交");
                application.put("court", court);
                JSONObject answer = new JSONObject(true);
                answer.put("lasqid", application.getString("lasqid"));
                answer.put("ahdm", court.getString("ahdm"));
                answer.put("ah", court.getString("ah"));
                return ok(answer);
            }
            case "getLsfwpt_lasqByWslabs": {
                String lasqid = data.getString("id");
                JSONObject application = applications.get(lasqid);
                if (application == null) {
                    return fail("立案申请ID不存在：" + lasqid);
                }
                JSONArray rows = new JSONArray();
                if (application.get("court") != null) {
                    JSONObject row = caseRow(application);
                    row.put("id", lasqid);
                    row.put("sqsj", application.getString("sqsj"));
                    rows.add(cols(row, request.getJSONArray("cols")));
                }
                return ok(rows);
            }
            default:
                return fail("未知的请求方法：" + requestMethod);
        }
    }

    private String receiveFile(String folder, String rawName, byte[] body) throws Exception {
        String name = URLDecoder.decode(rawName, "UTF-8");
        String stbh = UUID.randomUUID().toString().replace("-", "");
        String stored = folder + "/" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/" + stbh + "/" + name;
        JSONObject file = new JSONObject(true);
        file.put("filename", name);
        file.put("wjgs", name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.') + 1));
        file.put("stbh", stbh);
        file.put("ossurl", stored);
        files.put(stored, file);
        contents.put(stored, body);
        return ok(stored).toJSONString();
    }

    // ---------------------------------------------------------------- queries (selectUrl)

    /** The signed request's content, or null when the signature does not match the public key. */
    private JSONObject verified(String body) throws Exception {
        JSONObject signed = JSON.parseObject(body);
        if (signed == null || signed.getString("content") == null || signed.getString("sign") == null) {
            return null;
        }
        Signature signature = Signature.getInstance("SHA256WithRSA");
        signature.initVerify(publicKey);
        signature.update(signed.getString("content").getBytes(StandardCharsets.UTF_8));
        boolean valid;
        try {
            valid = signature.verify(Base64.getDecoder().decode(signed.getString("sign")));
        } catch (IllegalArgumentException | java.security.SignatureException e) {
            valid = false;
        }
        return valid ? JSON.parseObject(signed.getString("content")) : null;
    }

    private JSONObject query(JSONObject request) {
        String requestMethod = String.valueOf(request.getString("RequestMethod"));
        JSONObject data = request.getJSONObject("data");
        JSONArray cols = request.getJSONArray("cols");
        switch (requestMethod) {
            case "viewAjxx":
            case "viewAjxx2015":
            case "viewAjfa_simple":
            case "viewAjfa_simpleNew": {
                JSONObject application = byAhdm(data.getString("ahdm"));
                if (application == null && !isBlank(data.getString("ah_select"))) {
                    application = byAh(data.getString("ah_select"));
                }
                JSONArray rows = new JSONArray();
                if (application != null) {
                    rows.add(cols(caseRow(application), cols));
                }
                boolean of2015 = requestMethod.endsWith("2015") || requestMethod.endsWith("New");
                JSONObject answer = new JSONObject(true);
                answer.put(of2015 ? "Ajxx2015" : "Ajxx", rows);
                return ok(answer);
            }
            case "uploadForPutFiles": {
                JSONObject application = byAhdm(data.getString("ahdm"));
                if (application == null) {
                    return fail("案件不存在：" + data.getString("ahdm"));
                }
                JSONObject file = files.get(data.getString("wjlj"));
                if (file == null) {
                    return fail("文书文件未上传：" + data.getString("wjlj"));
                }
                JSONObject material = new JSONObject(true);
                material.put("qscl_mc", isBlank(data.getString("mc")) ? file.getString("filename") : data.getString("mc"));
                material.put("qscllj", data.getString("wjlj"));
                material.put("wslb", data.getString("wslb"));
                material.put("zzr", data.getString("zzr"));
                application.getJSONArray("materials").add(material);
                return ok(file.getString("stbh"));
            }
            case "jzApiService": {
                Matcher matcher = MATERIALS_PATH.matcher(String.valueOf(data.getString("path")));
                if (!matcher.matches()) {
                    return fail("不支持的卷宗接口：" + data.getString("path"));
                }
                JSONObject application = byAhdm(matcher.group(1));
                JSONArray rows = new JSONArray();
                if (application != null) {
                    JSONArray materials = application.getJSONArray("materials");
                    for (int i = 0; i < materials.size(); i++) {
                        JSONObject material = materials.getJSONObject(i);
                        JSONObject details = new JSONObject(true);
                        details.put("origin", files.get(material.getString("qscllj")).getString("stbh"));
                        JSONObject row = new JSONObject(true);
                        row.put("name", material.getString("qscl_mc"));
                        row.put("details", details);
                        rows.add(row);
                    }
                }
                return ok(rows);
            }
            case "getStFileByBh": {
                JSONArray rows = new JSONArray();
                for (JSONObject file : files.values()) {
                    if (file.getString("stbh").equals(data.getString("stbh"))) {
                        rows.add(cols(file, cols));
                    }
                }
                return ok(rows);
            }
            default:
                return fail("未知的请求方法：" + requestMethod);
        }
    }

    private JSONObject listGrid(JSONObject request) {
        String requestMethod = String.valueOf(request.getString("RequestMethod"));
        JSONObject data = request.getJSONObject("data");
        JSONArray cols = request.getJSONArray("cols");
        List<JSONObject> rows = new ArrayList<>();
        switch (requestMethod) {
            case "getDsrByAhdm":
            case "getDsrByAhdm2015": {
                JSONObject application = byAhdm(data.getString("ahdm"));
                if (application != null) {
                    JSONArray parties = application.getJSONArray("parties");
                    for (int i = 0; i < parties.size(); i++) {
                        rows.add(cols(partyRow(application, parties.getJSONObject(i)), cols));
                    }
                }
                break;
            }
            case "getAjxxByFgByOdr":
            case "getAjxxByFgByOdr2015": {
                for (JSONObject application : applications.values()) {
                    if (application.get("court") == null) {
                        continue;
                    }
                    JSONObject row = caseRow(application);
                    if (matches(row.getString("ahdm"), data.getString("ahdm"))
                            && matches(row.getString("ah"), data.getString("ah_select"))
                            && matches(row.getString("fybm1"), data.getString("fybm1"))
                            && matches(row.getString("ajzt"), data.getString("ajzt"))
                            && (isBlank(data.getString("dsr_select"))
                                || String.valueOf(row.getString("dsr")).contains(data.getString("dsr_select")))) {
                        rows.add(cols(row, cols));
                    }
                }
                break;
            }
            default: {
                JSONObject answer = new JSONObject(true);
                answer.put("success", false);
                answer.put("msg", "未知的请求方法：" + requestMethod);
                return answer;
            }
        }
        int pageSize = request.getIntValue("pageSize") > 0 ? request.getIntValue("pageSize") : rows.size();
        int curPage = request.getIntValue("curPage") > 0 ? request.getIntValue("curPage") : 1;
        int from = Math.min(rows.size(), (curPage - 1) * pageSize);
        JSONObject answer = new JSONObject(true);
        answer.put("success", true);
        answer.put("total", rows.size());
        answer.put("data", new JSONArray(new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + pageSize)))));
        return answer;
    }

    private void download(HttpExchange exchange, JSONObject request) throws IOException {
        String ossUrl = request.getJSONObject("data").getString("ossUrl");
        if (!"downloadOssFileByOssurl".equals(request.getString("RequestMethod")) || !contents.containsKey(ossUrl)) {
            send(exchange, 404, error("文件不存在：" + ossUrl));
            return;
        }
        byte[] bytes = contents.get(ossUrl);
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---------------------------------------------------------------- the court's side, for tests

    private JSONObject courtUpdate(JSONObject request) {
        JSONObject application = byAhdm(request.getString("ahdm"));
        if (application == null) {
            return fail("案件不存在");
        }
        JSONObject fields = request.getJSONObject("fields");
        if (fields != null) {
            application.getJSONObject("court").putAll(fields);
        }
        return ok(caseRow(application));
    }

    // ---------------------------------------------------------------- rows

    /** The court's view of a filed case: the filed case information, then the court's own fields. */
    private JSONObject caseRow(JSONObject application) {
        JSONObject row = new JSONObject(true);
        row.putAll(application.getJSONObject("ajjbxx"));
        row.putAll(application.getJSONObject("court"));
        JSONArray parties = application.getJSONArray("parties");
        List<String> names = new ArrayList<>();
        for (int i = 0; i < parties.size(); i++) {
            names.add(partyName(parties.getJSONObject(i)));
        }
        row.put("dsr", String.join(",", names));
        return row;
    }

    private JSONObject partyRow(JSONObject application, JSONObject party) {
        JSONObject row = new JSONObject(true);
        JSONObject court = application.getJSONObject("court");
        row.put("ahdm", court.getString("ahdm"));
        row.put("ah", court.getString("ah"));
        row.put("dsr", partyName(party));
        row.put("dsrdz", isBlank(party.getString("szdz")) ? party.getString("wssddz") : party.getString("szdz"));
        row.put("ssdw", party.getString("ssdw_mc"));
        row.put("dsrxz", party.getString("dwlx_mc"));
        row.put("dsrxb", party.getString("xb_mc"));
        row.put("dsrmz", party.getString("mz_mc"));
        row.put("dsrgj", party.getString("gj_mc"));
        row.put("lxdh_dsr", isBlank(party.getString("sjhm")) ? party.getString("lxdh") : party.getString("sjhm"));
        row.put("sfzhm", party.getString("sfzh"));
        row.put("zzjgdm", party.getString("zzjgdm"));
        row.put("fddbr", party.getString("fddbr"));
        row.put("rowuuid", party.getString("rowuuid"));
        return row;
    }

    private static String partyName(JSONObject party) {
        return party.getBooleanValue("zzjg") && !isBlank(party.getString("dwmc")) ? party.getString("dwmc")
                : party.getString("name");
    }

    private JSONObject byAhdm(String ahdm) {
        for (JSONObject application : applications.values()) {
            JSONObject court = application.getJSONObject("court");
            if (court != null && ahdm != null && ahdm.equals(court.getString("ahdm"))) {
                return application;
            }
        }
        return null;
    }

    private JSONObject byAh(String ah) {
        for (JSONObject application : applications.values()) {
            JSONObject court = application.getJSONObject("court");
            if (court != null && ah.equals(court.getString("ah"))) {
                return application;
            }
        }
        return null;
    }

    /** Only the requested columns, when columns are given. */
    private static JSONObject cols(JSONObject row, JSONArray cols) {
        if (cols == null || cols.isEmpty()) {
            return row;
        }
        JSONObject selected = new JSONObject(true);
        for (Object col : cols) {
            if (row.containsKey(String.valueOf(col))) {
                selected.put(String.valueOf(col), row.get(String.valueOf(col)));
            }
        }
        return selected;
    }

    private static boolean matches(String value, String wanted) {
        return isBlank(wanted) || wanted.equals(value);
    }

    // ---------------------------------------------------------------- plumbing

    private static JSONObject ok(Object data) {
        JSONObject answer = new JSONObject(true);
        answer.put("res", true);
        answer.put("data", data);
        return answer;
    }

    private static JSONObject fail(String msg) {
        JSONObject answer = new JSONObject(true);
        answer.put("res", false);
        answer.put("msg", msg);
        return answer;
    }

    private static String error(String msg) {
        return fail(msg).toJSONString();
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static String text(byte[] body) {
        return new String(body, StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
