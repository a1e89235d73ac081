/*
 * Answers every sign-in call from maps held in this process, under one class lock, unlike the real
 * XMPassport, whose static methods send each request to the account server over HTTP and read its
 * answer.
 */
package com.xiaomi.accountsdk.account;

import android.text.TextUtils;
import android.util.Base64;

import com.xiaomi.accountsdk.account.data.AccountInfo;
import com.xiaomi.accountsdk.account.data.ActivatorPhoneInfo;
import com.xiaomi.accountsdk.account.data.CheckRegPhoneParams;
import com.xiaomi.accountsdk.account.data.EmailRegisterParams;
import com.xiaomi.accountsdk.account.data.PassportInfo;
import com.xiaomi.accountsdk.account.data.PasswordLoginParams;
import com.xiaomi.accountsdk.account.data.PhoneTicketLoginParams;
import com.xiaomi.accountsdk.account.data.PhoneTokenRegisterParams;
import com.xiaomi.accountsdk.account.data.QueryPhoneInfoParams;
import com.xiaomi.accountsdk.account.data.RegisterUserInfo;
import com.xiaomi.accountsdk.account.data.SendPhoneTicketParams;
import com.xiaomi.accountsdk.account.data.SetPasswordParams;
import com.xiaomi.accountsdk.account.exception.InvalidCredentialException;
import com.xiaomi.accountsdk.account.exception.InvalidParameterException;
import com.xiaomi.accountsdk.account.exception.InvalidPhoneOrTicketException;
import com.xiaomi.accountsdk.account.exception.InvalidUserNameException;
import com.xiaomi.accountsdk.account.exception.NeedCaptchaException;
import com.xiaomi.accountsdk.account.exception.NeedNotificationException;
import com.xiaomi.accountsdk.account.exception.SendVerifyCodeExceedLimitException;
import com.xiaomi.accountsdk.account.exception.UsedEmailAddressException;
import com.xiaomi.accountsdk.account.exception.UserRestrictedException;
import com.xiaomi.accountsdk.request.AccessDeniedException;
import com.xiaomi.accountsdk.request.AuthenticationFailureException;
import com.xiaomi.accountsdk.request.InvalidResponseException;
import com.xiaomi.accountsdk.request.SimpleRequest;
import com.xiaomi.accountsdk.utils.AccountLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the sign-in service and its client. It runs in this process and keeps everything
 * in memory:
 * - users (id, phone, email, password, pass token), made by registering a verified phone number
 *   or an email address;
 * - SMS codes ("tickets"): a random six-digit code per phone number, at most five an hour per
 *   number, each good for one check; the message is written to the log, and peekSentTicket reads
 *   it as the phone would;
 * - ticket tokens: what a checked code turns into, standing for the verified number in the next
 *   call (register or log in), good once;
 * - service tokens, issued for a signed-in user and a service id.
 * - email activation: a user registered by email is unactivated, and its password sign-in refused
 *   (AccessDeniedException), until the link of its activation mail is opened (PassportWebServer);
 *   the mail is written to the log, peekActivationLink reads it, and a resent mail has a new link.
 * A number the carrier verified (an ActivatorPhoneInfo, from the phone number library) counts as
 * verified. A new user's number, taken from an older account, leaves that account (a recycled
 * number). There is no captcha or second step. The server's web pages (PassportWebServer, on
 * loopback) confirm a user's identity with an SMS code: before a password sign-in that the server
 * flags (requireIdentityCheck), and before a password reset. A number that the server marks
 * (markPossiblyRecycled) is answered as possibly recycled while an account uses it. The sign-in
 * screens' configuration (texts, display flags) is kept per locale, empty until a test puts
 * entries (putAppConfig), and served at /pass/appConf.
 */
public class XMPassport {
    private static final String TAG = "XMPassport";
    private static final String SAFE_PREFIX = "&&&START&&&";
    private static final int MAX_TICKETS_PER_HOUR = 5;

    /**
     * These addresses lead to the loopback pages that PassportWebServer starts when this class
     * loads, not to the account server that the real SDK's URLs name.
     */
    public static final class URLs {
        /**
         * The sign-in server's web pages, on loopback: at the port of the system property
         * passport.base, or any free one.
         */
        public static final String ACCOUNT_DOMAIN = PassportWebServer.start(System.getProperty("passport.base"));
        public static final String URL_ACCOUNT_BASE = ACCOUNT_DOMAIN + "/pass";
        public static final String URL_REG_GET_CAPTCHA_CODE = URL_ACCOUNT_BASE + "/getCode?icodeType=register";
    }

    private static final class User {
        final String userId;
        String phone;
        String email;
        String password;
        String passToken;
        String activationKey;

        User(String userId) {
            this.userId = userId;
        }
    }

    private static final SecureRandom sRandom = new SecureRandom();
    private static final Map<String, User> sUsers = new HashMap<String, User>();
    private static final Map<String, String> sSentTickets = new HashMap<String, String>();
    private static final Map<String, List<Long>> sTicketTimes = new HashMap<String, List<Long>>();
    private static final Map<String, String> sTicketTokens = new HashMap<String, String>();
    private static final Map<String, String> sServiceTokens = new HashMap<String, String>();
    private static final Set<String> sIdentityCheckUsers = new HashSet<String>();
    private static final Map<String, String[]> sIdentityAuths = new HashMap<String, String[]>();
    private static final Set<String> sPossiblyRecycledPhones = new HashSet<String>();
    private static final Map<String, JSONObject> sAppConfigs = new HashMap<String, JSONObject>();
    private static long sLastUserId = 10000000L;

    public static void sendPhoneRegTicket(SendPhoneTicketParams params)
            throws IOException, AccessDeniedException, AuthenticationFailureException, InvalidResponseException,
            NeedCaptchaException, SendVerifyCodeExceedLimitException {
        sendTicket(params.activatorPhoneInfo != null ? params.activatorPhoneInfo.phone : params.phone);
    }

    public static void sendPhoneLoginTicket(SendPhoneTicketParams params)
            throws IOException, AccessDeniedException, AuthenticationFailureException, InvalidResponseException,
            NeedCaptchaException, SendVerifyCodeExceedLimitException, InvalidPhoneOrTicketException {
        String phone = params.activatorPhoneInfo != null ? params.activatorPhoneInfo.phone : params.phone;
        if (!isPhone(phone)) {
            throw new InvalidPhoneOrTicketException("invalid phone: " + phone);
        }
        sendTicket(phone);
    }

    /**
     * The last SMS code sent to this number and not yet used: what the phone received.
     */
    public static synchronized String peekSentTicket(String phone) {
        return sSentTickets.get(phone);
    }

    public static synchronized RegisterUserInfo checkRegisterPhone(CheckRegPhoneParams params)
            throws IOException, AccessDeniedException, AuthenticationFailureException, InvalidResponseException,
            InvalidPhoneOrTicketException, UserRestrictedException {
        return phoneUserInfo(checkTicket(params.phone, params.ticket));
    }

    public static synchronized RegisterUserInfo queryPhoneUserInfo(QueryPhoneInfoParams params)
            throws IOException, AccessDeniedException, AuthenticationFailureException, InvalidResponseException,
            InvalidPhoneOrTicketException {
        String phone = params.activatorPhoneInfo != null ? activatorPhone(params.activatorPhoneInfo)
                : checkTicket(params.phone, params.ticket);
        return phoneUserInfo(phone);
    }

    public static synchronized AccountInfo regByPhone(PhoneTokenRegisterParams params)
            throws IOException, AccessDeniedException, AuthenticationFailureException, InvalidResponseException,
            InvalidPhoneOrTicketException {
        String phone = params.activatorPhoneInfo != null ? activatorPhone(params.activatorPhoneInfo)
                : useTicketToken(params.phone, params.ticketToken);
        User old = userByPhone(phone);
        if (old != null) {
            old.phone = null;
        }
        sPossiblyRecycledPhones.remove(phone);
        User user = newUser();
        user.phone = phone;
        user.password = TextUtils.isEmpty(params.password) ? null : params.password;
        return accountInfo(user, null);
    }

    public static synchronized String regByEmail(EmailRegisterParams params)
            throws IOException, InvalidResponseException, NeedCaptchaException, UsedEmailAddressException {
        if (params.email == null || !params.email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new InvalidResponseException("invalid email: " + params.email);
        }
        if (TextUtils.isEmpty(params.password)) {
            throw new InvalidResponseException("empty password");
        }
        for (User user : sUsers.values()) {
            if (params.email.equalsIgnoreCase(user.email)) {
                throw new UsedEmailAddressException("email already used: " + params.email);
            }
        }
        User user = newUser();
        user.email = params.email;
        user.password = params.password;
        sendActivationMail(user);
        return user.userId;
    }

    /**
     * Mails the unactivated user of this address a new activation link; the old one stops working.
     */
    public static synchronized void resendActivateEmail(String email) throws IOException, InvalidResponseException {
        User user = findUser(email);
        if (user == null || user.activationKey == null || !email.equalsIgnoreCase(user.email)) {
            throw new InvalidResponseException("no unactivated account for " + email);
        }
        sendActivationMail(user);
    }

    /**
     * The link of the last activation mail to this address, while its account is unactivated: what
     * the mailbox received.
     */
    public static synchronized String peekActivationLink(String email) {
        User user = findUser(email);
        return user == null || user.activationKey == null ? null : activationLink(user.activationKey);
    }

    /**
     * Opening an activation link: activates its user; false for a link that is not (or no longer)
     * valid.
     */
    static synchronized boolean activateEmail(String key) {
        for (User user : sUsers.values()) {
            if (key != null && key.equals(user.activationKey)) {
                user.activationKey = null;
                return true;
            }
        }
        return false;
    }

    private static void sendActivationMail(User user) {
        user.activationKey = newToken();
        AccountLog.i(TAG, "Mail to " + user.email + ": activate at " + activationLink(user.activationKey));
    }

    private static String activationLink(String key) {
        return URLs.URL_ACCOUNT_BASE + "/activateEmail?key=" + key;
    }

    public static synchronized AccountInfo loginByPhone(PhoneTicketLoginParams params)
            throws IOException, AccessDeniedException, AuthenticationFailureException, InvalidResponseException,
            InvalidPhoneOrTicketException, InvalidUserNameException {
        String phone;
        if (params.activatorPhoneInfo == null) {
            phone = useTicketToken(params.phone, params.ticketToken);
        } else if (params.verifiedActivatorPhone) {
            phone = activatorPhone(params.activatorPhoneInfo);
        } else {
            phone = checkTicket(params.activatorPhoneInfo.phone, params.ticket);
        }
        User user = userByPhone(phone);
        if (user == null) {
            throw new InvalidUserNameException("no account uses " + phone);
        }
        return accountInfo(user, params.serviceId);
    }

    /**
     * userId may be the user's id, phone number or email. A wrong password is an
     * InvalidCredentialException that tells whether the account has a password; an unactivated
     * email's account is refused (AccessDeniedException). A user the server has flagged confirms
     * it is them on the identity page first.
     */
    public static synchronized AccountInfo loginByPassword(PasswordLoginParams params)
            throws IOException, AccessDeniedException, AuthenticationFailureException, InvalidResponseException,
            InvalidUserNameException, InvalidCredentialException, NeedNotificationException {
        User user = findUser(params.userId);
        if (user == null) {
            throw new InvalidUserNameException("no such user: " + params.userId);
        }
        if (user.password == null || !user.password.equals(params.password)) {
            throw new InvalidCredentialException(null, null, user.password != null);
        }
        if (user.activationKey != null) {
            throw new AccessDeniedException("email not activated: " + user.email);
        }
        if (sIdentityCheckUsers.contains(user.userId)) {
            throw new NeedNotificationException(URLs.URL_ACCOUNT_BASE + "/notification?userId=" + user.userId);
        }
        return accountInfo(user, params.serviceId);
    }

    /**
     * The server's risk check: this user's next password sign-in needs the identity page.
     */
    public static synchronized void requireIdentityCheck(String userId) {
        sIdentityCheckUsers.add(userId);
    }

    /**
     * The server's judgement that this number's account may have lost it to a new owner: until
     * the number registers anew, a check of it answers STATUS_USED_POSSIBLY_RECYCLED.
     */
    public static synchronized void markPossiblyRecycled(String phone) {
        sPossiblyRecycledPhones.add(phone);
    }

    /**
     * Sets one entry of the sign-in screens' configuration for a locale (as "en_US"), replacing
     * the entry of that id.
     */
    public static synchronized void putAppConfig(String locale, String id, int version, boolean display, String text)
            throws JSONException {
        if (!sAppConfigs.containsKey(locale)) {
            sAppConfigs.put(locale, new JSONObject());
        }
        sAppConfigs.get(locale).put(id, new JSONObject().put("id", id).put("version", version)
                .put("display", display).put("text", text));
    }

    /**
     * The configuration of a locale as the server answers it: {"code":0,"data":{"configs":[...]}}.
     */
    static synchronized String appConfig(String locale) throws JSONException {
        JSONObject entries = sAppConfigs.containsKey(locale) ? sAppConfigs.get(locale) : new JSONObject();
        JSONArray configs = new JSONArray();
        for (Iterator<String> it = entries.keys(); it.hasNext(); ) {
            configs.put(entries.get(it.next()));
        }
        return new JSONObject().put("code", 0).put("data", new JSONObject().put("configs", configs)).toString();
    }

    /**
     * The identity page texts a code to the user's phone; gives the masked number, null for a
     * user without one.
     */
    static synchronized String sendIdentityTicket(String user)
            throws InvalidResponseException, SendVerifyCodeExceedLimitException {
        User found = findUser(user);
        if (found == null || found.phone == null) {
            return null;
        }
        sendTicket(found.phone);
        return mask(found.phone);
    }

    /**
     * A flagged sign-in whose code is right: gives the user id and pass token.
     */
    static synchronized String[] confirmLoginIdentity(String userId, String ticket) throws InvalidPhoneOrTicketException {
        User user = sUsers.get(userId);
        checkTicket(user != null ? user.phone : null, ticket);
        sIdentityCheckUsers.remove(userId);
        return new String[]{user.userId, accountInfo(user, null).getPassToken()};
    }

    /**
     * A password reset whose code is right: gives the key of the verified identity (user id, a
     * service token that resetPassword takes as proof, and the two security values).
     */
    static synchronized String confirmResetIdentity(String user, String ticket) throws InvalidPhoneOrTicketException {
        User found = findUser(user);
        checkTicket(found != null ? found.phone : null, ticket);
        String serviceToken = newToken();
        sServiceTokens.put(serviceToken, found.userId);
        String key = newToken();
        sIdentityAuths.put(key, new String[]{found.userId, serviceToken, newToken(), newToken()});
        return key;
    }

    /**
     * The verified identity under this key, once.
     */
    static synchronized String[] takeIdentityAuth(String key) {
        return key == null ? null : sIdentityAuths.remove(key);
    }

    public static synchronized AccountInfo getServiceTokenByPassToken(String userId, String passToken, String serviceId)
            throws IOException, AccessDeniedException, AuthenticationFailureException, InvalidResponseException,
            InvalidCredentialException {
        return accountInfo(signedIn(userId, passToken), serviceId);
    }

    /**
     * Sends an SMS code for setting the password to the account's phone; gives the masked number.
     */
    public static synchronized String sendSetPasswordTicket(PassportInfo passportInfo)
            throws IOException, AccessDeniedException, AuthenticationFailureException, InvalidResponseException,
            SendVerifyCodeExceedLimitException, InvalidPhoneOrTicketException {
        User user = sUsers.get(passportInfo.getUserId());
        if (user == null || !user.userId.equals(sServiceTokens.get(passportInfo.getServiceToken()))) {
            throw new AuthenticationFailureException("not signed in: " + passportInfo.getUserId());
        }
        if (user.phone == null) {
            throw new InvalidPhoneOrTicketException("no phone for " + user.userId);
        }
        sendTicket(user.phone);
        return mask(user.phone);
    }

    /**
     * Sets the first password of a signed-in user whose phone got the ticket; gives the new pass
     * token. A user who has a password already is refused (InvalidParameterException).
     */
    public static synchronized String setPassword(SetPasswordParams params)
            throws IOException, AccessDeniedException, AuthenticationFailureException, InvalidResponseException,
            InvalidCredentialException, InvalidPhoneOrTicketException, InvalidParameterException {
        User user = signedIn(params.userId, params.passToken);
        if (user.password != null) {
            throw new InvalidParameterException("has password: " + user.userId);
        }
        if (TextUtils.isEmpty(params.pwd)) {
            throw new InvalidResponseException("empty password");
        }
        checkTicket(user.phone, params.ticket);
        user.password = params.pwd;
        user.passToken = newToken();
        return user.passToken;
    }

    /**
     * Resets a user's password; authToken is a service token issued to that user (its identity
     * check). The old pass token stops working.
     */
    public static synchronized void resetPassword(String userId, String password, String authToken, String ph, String slh)
            throws IOException, InvalidResponseException, InvalidParameterException, AccessDeniedException,
            AuthenticationFailureException {
        User user = sUsers.get(userId);
        if (user == null || authToken == null || !userId.equals(sServiceTokens.get(authToken))) {
            throw new AuthenticationFailureException("identity not verified: " + userId);
        }
        if (TextUtils.isEmpty(password)) {
            throw new InvalidParameterException("empty password");
        }
        user.password = password;
        user.passToken = newToken();
    }

    /**
     * The body without the server's anti-hijacking prefix; null without a body.
     */
    public static String removeSafePrefixAndGetRealBody(SimpleRequest.StringContent content) {
        if (content == null || content.getBody() == null) {
            return null;
        }
        String body = content.getBody();
        return body.startsWith(SAFE_PREFIX) ? body.substring(SAFE_PREFIX.length()) : body;
    }

    /**
     * The code is only written to the log, where peekSentTicket can also read it; the real
     * XMPassport asks the account server, which texts the code to the phone.
     */
    private static synchronized void sendTicket(String phone)
            throws InvalidResponseException, SendVerifyCodeExceedLimitException {
        if (!isPhone(phone)) {
            throw new InvalidResponseException("invalid phone: " + phone);
        }
        long now = System.currentTimeMillis();
        List<Long> times = sTicketTimes.get(phone);
        if (times == null) {
            times = new ArrayList<Long>();
            sTicketTimes.put(phone, times);
        }
        for (Iterator<Long> it = times.iterator(); it.hasNext(); ) {
            if (now - it.next() > 3600 * 1000L) {
                it.remove();
            }
        }
        if (times.size() >= MAX_TICKETS_PER_HOUR) {
            throw new SendVerifyCodeExceedLimitException("too many codes to " + phone);
        }
        times.add(now);
        String ticket = String.format("%06d", sRandom.nextInt(1000000));
        sSentTickets.put(phone, ticket);
        AccountLog.i(TAG, "SMS to " + phone + ": code " + ticket);
    }

    private static String checkTicket(String phone, String ticket) throws InvalidPhoneOrTicketException {
        if (!isPhone(phone) || ticket == null || !ticket.equals(sSentTickets.get(phone))) {
            throw new InvalidPhoneOrTicketException("wrong phone or code: " + phone);
        }
        sSentTickets.remove(phone);
        return phone;
    }

    private static String useTicketToken(String phone, String ticketToken) throws InvalidPhoneOrTicketException {
        if (phone == null || ticketToken == null || !phone.equals(sTicketTokens.get(ticketToken))) {
            throw new InvalidPhoneOrTicketException("wrong phone or ticket token: " + phone);
        }
        sTicketTokens.remove(ticketToken);
        return phone;
    }

    private static String activatorPhone(ActivatorPhoneInfo info) throws InvalidPhoneOrTicketException {
        if (!isPhone(info.phone)) {
            throw new InvalidPhoneOrTicketException("invalid activator phone: " + info.phone);
        }
        return info.phone;
    }

    private static RegisterUserInfo phoneUserInfo(String phone) {
        String ticketToken = newToken();
        sTicketTokens.put(ticketToken, phone);
        User user = userByPhone(phone);
        if (user == null) {
            return new RegisterUserInfo(RegisterUserInfo.RegisterStatus.STATUS_NOT_REGISTERED, null, null, null,
                    phone, ticketToken, null);
        }
        return new RegisterUserInfo(sPossiblyRecycledPhones.contains(phone)
                ? RegisterUserInfo.RegisterStatus.STATUS_USED_POSSIBLY_RECYCLED
                : RegisterUserInfo.RegisterStatus.STATUS_REGISTERED_NOT_RECYCLED, user.userId,
                user.email != null ? user.email : user.userId, mask(user.userId), phone, ticketToken, null);
    }

    private static User signedIn(String userId, String passToken) throws InvalidCredentialException {
        User user = sUsers.get(userId);
        if (user == null || passToken == null || !passToken.equals(user.passToken)) {
            throw new InvalidCredentialException(null, null, user != null && user.password != null);
        }
        return user;
    }

    /**
     * By id, phone number or email.
     */
    private static User findUser(String user) {
        User found = sUsers.get(user);
        for (Iterator<User> it = sUsers.values().iterator(); found == null && user != null && it.hasNext(); ) {
            User candidate = it.next();
            if (user.equals(candidate.phone) || user.equalsIgnoreCase(candidate.email)) {
                found = candidate;
            }
        }
        return found;
    }

    private static User userByPhone(String phone) {
        for (User user : sUsers.values()) {
            if (phone.equals(user.phone)) {
                return user;
            }
        }
        return null;
    }

    private static User newUser() {
        User user = new User(String.valueOf(++sLastUserId));
        sUsers.put(user.userId, user);
        return user;
    }

    /**
     * Signs the user in: the pass token (made at the first sign-in, and anew when the password
     * changes), and a new service token when a service id is given.
     */
    private static AccountInfo accountInfo(User user, String serviceId) {
        if (user.passToken == null) {
            user.passToken = newToken();
        }
        AccountInfo.Builder builder = new AccountInfo.Builder().userId(user.userId).serviceId(serviceId)
                .passToken(user.passToken).hasPwd(user.password != null);
        if (!TextUtils.isEmpty(serviceId)) {
            String serviceToken = newToken();
            sServiceTokens.put(serviceToken, user.userId);
            builder.serviceToken(serviceToken).security(newToken()).psecurity(newToken());
        }
        return builder.build();
    }

    private static String newToken() {
        byte[] bytes = new byte[18];
        sRandom.nextBytes(bytes);
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP);
    }

    private static boolean isPhone(String phone) {
        return phone != null && phone.matches("\\+?[0-9]{5,15}");
    }

    private static String mask(String s) {
        return s.length() <= 4 ? s : s.substring(0, 3) + "****" + s.substring(Math.min(s.length(), 7));
    }
}
